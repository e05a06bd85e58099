// Stand-in for the Wildfire IM UI kit (cn.wildfire.chat.kit): in-memory, no server.
package cn.wildfire.chat.kit;

import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class WfcBaseActivity extends AppCompatActivity {
    /** True when every permission is granted. */
    public boolean checkPermission(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
