// Stand-in for the Wildfire IM UI kit (cn.wildfire.chat.kit): in-memory, no server.
package cn.wildfire.chat.kit.utils;

import android.content.res.Resources;

public class ViewUtil {
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
