// Stand-in for the Wildfire IM UI kit (cn.wildfire.chat.kit): in-memory, no server.
package cn.wildfire.chat.kit.third.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import cn.wildfire.chat.kit.WfcUIKit;

public class UIUtils {
    public static Context getContext() {
        return WfcUIKit.getWfcUIKit().getApplication();
    }

    /** The app's versionName from its manifest ("" when it has none). */
    public static String getVersionName() {
        Context context = getContext();
        if (context == null) return "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
