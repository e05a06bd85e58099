package moduleinstall;

import common.internal.z_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Class that describes a request to install modules for Google Play services apis. Use {@link
 * #builder()} to create a new instance for a request.
 */
public final class ModuleInstallRequest {
    public final List apis;
    @androidx.annotation.Nullable
    public final InstallStatusListener listener;
    @androidx.annotation.Nullable
    public final Executor executor;

    private ModuleInstallRequest(
            @androidx.annotation.NonNull List apis,
            @androidx.annotation.Nullable InstallStatusListener listener,
            @androidx.annotation.Nullable Executor executor,
            boolean fromBuilder) {
        // Checked here, not in the builder, so every request built is rejected up front when it
        // has no APIs.
        z_2.s(apis, "APIs must not be null.");
        z_2.b(!apis.isEmpty(), "APIs must not be empty.");
        // An executor without a listener has nothing to run, so that pairing is rejected, while a
        // listener without an executor is allowed.
        if (executor != null) {
            z_2.s(
                    listener, "Listener must not be null when listener executor is set.");
        }
        // The builder's own list is stored, not a copy, so adding to the builder after build also
        // changes this request.
        this.apis = apis;
        this.listener = listener;
        this.executor = executor;
    }

    /** Returns a new builder object. */
    @androidx.annotation.NonNull
    public static Builder builder() {
        return new Builder();
    }

    /** Returns the apis for which to install modules. */
    @androidx.annotation.NonNull
    public List<com.google.android.gms.common.api.n_2> getApis() {
        return apis;
    }

    /** Returns the install status listener. */
    @androidx.annotation.Nullable
    public InstallStatusListener getListener() {
        return listener;
    }

    /** Returns the executor to get status updates. */
    @androidx.annotation.Nullable
    public Executor getExecutor() {
        return executor;
    }

    /** Builder class for {@link ModuleInstallRequest}. */
    public static class Builder {
        public final List apis = new ArrayList<>();
        @androidx.annotation.Nullable
        public InstallStatusListener listener;
        @androidx.annotation.Nullable
        public Executor executor;

        /**
         * Adds a required API.
         *
         * @return this builder
         */
        @ye.a_2
        @androidx.annotation.NonNull
        public Builder addApi(@androidx.annotation.NonNull com.google.android.gms.common.api.n_2 api) {
            apis.add(api);
            return this;
        }

        /**
         * Constructs a {@link ModuleInstallRequest} object.
         */
        @androidx.annotation.NonNull
        public ModuleInstallRequest build() {
            // The builder does no checks of its own; build throws when no API was added or when an
            // executor was set without a listener.
            return new ModuleInstallRequest(apis, listener, executor, true);
        }

        /**
         * Registers a listener that will be called when an update to module download status is
         * available.
         *
         * @return this builder
         */
        @ye.a_2
        @androidx.annotation.NonNull
        public Builder setListener(@androidx.annotation.NonNull InstallStatusListener listener) {
            // Resets the executor to null, so calling this after setListenerAndExecutor drops the
            // custom executor.
            return setListenerAndExecutor(listener, /* executor= */ null);
        }

        /**
         * Registers a listener with a custom executor. See {@link #setListener} for details.
         *
         * @return this builder
         */
        @ye.a_2
        @androidx.annotation.NonNull
        public Builder setListenerAndExecutor(
                @androidx.annotation.NonNull InstallStatusListener listener,
                @androidx.annotation.Nullable Executor executor) {
            this.listener = listener;
            this.executor = executor;
            return this;
        }
    }
}
