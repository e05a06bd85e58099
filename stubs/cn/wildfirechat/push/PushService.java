// Stand-in for the Wildfire IM SDK (cn.wildfirechat client): in-memory, no server.
package cn.wildfirechat.push;

import android.app.Application;

/** No push vendor is present: init only records the application and the id. */
public class PushService {
    private static Application application;
    private static String applicationId;

    public static void init(Application gContext, String applicationId) {
        PushService.application = gContext;
        PushService.applicationId = applicationId;
    }

    public static boolean isInitialized() {
        return application != null;
    }

    public static String getApplicationId() {
        return applicationId;
    }
}
