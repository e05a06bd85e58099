// Stand-in for the Wildfire IM UI kit (cn.wildfire.chat.kit): in-memory, no server.
package cn.wildfire.chat.kit;

import android.app.Application;

import cn.wildfirechat.remote.ChatManager;

/**
 * Lazily created singleton that only keeps the application, a notification switch and the service
 * provider; init starts ChatManager and refreshes ChatManagerHolder.
 */
public class WfcUIKit {
    private static WfcUIKit wfcUIKit;

    private Application application;
    private boolean enableNativeNotification = true;
    private AppServiceProvider appServiceProvider;

    private WfcUIKit() {
    }

    public static synchronized WfcUIKit getWfcUIKit() {
        if (wfcUIKit == null) wfcUIKit = new WfcUIKit();
        return wfcUIKit;
    }

    public void init(Application application) {
        this.application = application;
        ChatManager.init(application, ChatManager.SERVER_HOST);
        ChatManagerHolder.gChatManager = ChatManager.Instance();
    }

    /** The application given to init, else the running one. */
    public Application getApplication() {
        return application != null ? application : ChatManager.getApplicationContext();
    }

    public void setEnableNativeNotification(boolean enableNativeNotification) {
        this.enableNativeNotification = enableNativeNotification;
    }

    public boolean isEnableNativeNotification() {
        return enableNativeNotification;
    }

    public void setAppServiceProvider(AppServiceProvider appServiceProvider) {
        this.appServiceProvider = appServiceProvider;
    }

    public AppServiceProvider getAppServiceProvider() {
        return appServiceProvider;
    }
}
