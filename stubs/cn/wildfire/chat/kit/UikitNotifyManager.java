// Stand-in for the Wildfire IM UI kit (cn.wildfire.chat.kit): in-memory, no server.
package cn.wildfire.chat.kit;

/**
 * The kit asks the app, through the callback, to explain a permission before it requests it
 * ("external" storage, "camera", "auto" = microphone).
 */
public class UikitNotifyManager {
    public interface NotifyCallback {
        void onNotify(String type);
    }

    private static NotifyCallback notifyCallback;

    public static void setNotifyCallback(NotifyCallback callback) {
        notifyCallback = callback;
    }

    /** Passes type to the app's callback; false when none is set. */
    public static boolean sendNotify(String type) {
        NotifyCallback callback = notifyCallback;
        if (callback == null) return false;
        callback.onNotify(type);
        return true;
    }
}
