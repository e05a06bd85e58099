/*
 * Process-wide entry point for binding and unbinding services. getInstance lazily creates one
 * ConnectionHandler, and each public bind or unbind method wraps its target in a ComponentIdentity
 * built with 4225 before forwarding to the abstract internal method. The static fields instance,
 * executor, handlerThread and handlerThreadEnabled are written only while holding lock. Call order
 * matters: setDefaultExecutor or enableHandlerThread called before the first getInstance decides
 * how the handler is built, and called afterwards pushes the change into the existing handler.
 */
package common.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.concurrent.Executor;

import annotation.KeepForSdk;

@KeepForSdk
public abstract class ServiceConnectionManager {
    /**
     * This is read when the singleton is created and is replaced by setDefaultExecutor.
     */
    @Nullable
    public static Executor executor = null;
    @Nullable
    public static ConnectionHandler instance = null;
    /**
     * Shared monitor for all lazy creation and updates of the static fields below.
     */
    public static final Object lock = new Object();
    @Nullable
    @support.VisibleForTesting
    public static HandlerThread handlerThread = null;
    /**
     * No method shown ever sets this back to false.
     */
    public static boolean handlerThreadEnabled = false;

    public abstract boolean bindServiceInternal(ComponentIdentity componentIdentity, ServiceConnection serviceConnection, String tag, @Nullable Executor executor2);

    public abstract void unbindServiceInternal(ComponentIdentity componentIdentity, ServiceConnection serviceConnection, String tag);

    @KeepForSdk
    public static int getMinApkVersion() {
        // Matches the 4225 passed into every ComponentIdentity this class builds.
        return 4225;
    }

    @NonNull
    @KeepForSdk
    public static ServiceConnectionManager getInstance(@NonNull Context context) {
        synchronized (lock) {
            if (instance == null) {
                // The application context keeps the singleton from holding the caller's Activity
                // or Service. The looper comes from the shared handler thread only if
                // enableHandlerThread has already run, otherwise from the main looper.
                instance = new ConnectionHandler(context.getApplicationContext(), handlerThreadEnabled ? getDefaultHandlerThread().getLooper() : context.getMainLooper(), executor);
            }
        }
        // The read happens after the lock is released; no method shown resets instance once it is
        // set.
        return instance;
    }

    @NonNull
    @KeepForSdk
    public static HandlerThread getDefaultHandlerThread() {
        synchronized (lock) {
            HandlerThread handlerThread2 = handlerThread;
            if (handlerThread2 != null) {
                return handlerThread2;
            }
            // The default thread is created at priority 9 and started before it is returned, so
            // getLooper() on it can be used right away.
            HandlerThread handlerThread3 = new HandlerThread("GoogleApiHandler", 9);
            handlerThread = handlerThread3;
            handlerThread3.start();
            return handlerThread;
        }
    }

    @NonNull
    @KeepForSdk
    public static HandlerThread getHandlerThread(int priority) {
        // The priority matters only when this call creates the thread. If getDefaultHandlerThread
        // ran first, getHandlerThread(0) returns that priority-9 thread unchanged.
        synchronized (lock) {
            HandlerThread handlerThread2 = handlerThread;
            if (handlerThread2 != null) {
                return handlerThread2;
            }
            HandlerThread handlerThread3 = new HandlerThread("GoogleApiHandler", priority);
            handlerThread = handlerThread3;
            handlerThread3.start();
            return handlerThread;
        }
    }

    @KeepForSdk
    public static void setDefaultExecutor(@Nullable Executor executor2) {
        synchronized (lock) {
            ConnectionHandler handler = instance;
            if (handler != null) {
                // An existing handler gets the new executor immediately; the static copy serves a
                // handler created later.
                handler.setExecutor(executor2);
            }
            executor = executor2;
        }
    }

    @KeepForSdk
    public static void enableHandlerThread() {
        synchronized (lock) {
            ConnectionHandler handler = instance;
            // The looper is switched only on the first enable after the handler exists; repeat
            // calls just set the flag to true again.
            if (handler != null && !handlerThreadEnabled) {
                handler.setLooper(getDefaultHandlerThread().getLooper());
            }
            handlerThreadEnabled = true;
        }
    }

    @KeepForSdk
    public boolean bindService(@NonNull ComponentName componentName, @NonNull ServiceConnection serviceConnection, @NonNull String tag) {
        // Passing a null executor leaves the choice of callback executor to bindServiceInternal.
        return bindServiceInternal(new ComponentIdentity(componentName, 4225), serviceConnection, tag, (Executor) null);
    }

    @KeepForSdk
    public boolean bindServiceWithExecutor(@NonNull ComponentName componentName, @NonNull ServiceConnection serviceConnection, @NonNull String tag, @Nullable Executor executor2) {
        return bindServiceInternal(new ComponentIdentity(componentName, 4225), serviceConnection, tag, executor2);
    }

    @ResultIgnorabilityUnspecified
    @KeepForSdk
    public boolean bindServiceByName(@NonNull String serviceName, @NonNull ServiceConnection serviceConnection, @NonNull String tag) {
        // Name-based binding builds the identity from the string with false as its last argument,
        // unlike the ComponentName variants.
        return bindServiceInternal(new ComponentIdentity(serviceName, 4225, false), serviceConnection, tag, (Executor) null);
    }

    @KeepForSdk
    public void unbindService(@NonNull ComponentName componentName, @NonNull ServiceConnection serviceConnection, @NonNull String tag) {
        unbindServiceInternal(new ComponentIdentity(componentName, 4225), serviceConnection, tag);
    }

    @KeepForSdk
    public void unbindServiceByName(@NonNull String serviceName, @NonNull ServiceConnection serviceConnection, @NonNull String tag) {
        unbindServiceInternal(new ComponentIdentity(serviceName, 4225, false), serviceConnection, tag);
    }

    public final void unbindServiceByIdentity(@NonNull String serviceName, @NonNull String packageName, int bindFlags, @NonNull ServiceConnection serviceConnection, @NonNull String tag, boolean flag) {
        // The service name, package and flag all go into the identity, so an unbind must use the
        // same values as the matching bind to refer to the same target.
        unbindServiceInternal(new ComponentIdentity(serviceName, packageName, 4225, flag), serviceConnection, tag);
    }
}
