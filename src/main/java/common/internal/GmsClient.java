/*
 * Abstract base for clients that hold an account and a validated scope set taken from
 * ClientSettings, while passing context, connection manager, availability and callbacks up to
 * BaseClient. The Looper-based constructors all chain to the testing constructor, which wraps
 * non-null listeners and forwards settings.h. Each constructor takes the scopes from settings.c
 * through validateScopes. That method calls the overridable expandScopes and rejects any scope
 * that was not in the original set. getRequiredScopes exposes the scopes only when
 * requiresSignIn() is true.
 */
package common.internal;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import annotation.KeepForSdk;
import api.ConnectionCallbacks;
import api.OnConnectionFailedListener;
import common.Feature;
import common.GoogleApiAvailability;

@KeepForSdk
public abstract class GmsClient<T extends IInterface> extends BaseClient<T> implements com.google.android.gms.common.api.a_2.f_2, GmsCallbacks {
    @Nullable
    public static volatile Executor defaultExecutor;
    public final ClientSettings clientSettings;
    @Nullable
    public final Account account;
    public final Set<Scope> scopes;

    @KeepForSdk
    @support.VisibleForTesting
    public GmsClient(@NonNull Context context, @NonNull Handler handler, int clientId, @NonNull ClientSettings settings) {
        // The Handler-based constructor passes null for both callback slots, so this path never
        // registers listeners.
        super(context, handler, ServiceConnectionManager.getInstance(context), GoogleApiAvailability.x(), clientId, null, null);
        this.clientSettings = Asserts.r(settings);
        this.account = settings.a;
        this.scopes = validateScopes(settings.c);
    }

    /**
     * expandScopes runs during construction, before subclass fields are assigned, so an override
     * must not depend on them. Example: settings.c = {A} with an expansion of {A, B} throws
     * because B is not in the input, while an expansion of {A} or {} is returned as the client's
     * scopes.
     */
    public final Set<Scope> validateScopes(@NonNull Set<Scope> set) {
        Set<Scope> expandedScopes = expandScopes(set);
        for (Scope scope : expandedScopes) {
            if (!set.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        return expandedScopes;
    }

    @Override
    @Nullable
    @KeepForSdk
    public Executor getServiceExecutor() {
        // Returns null here; a subclass overrides it to supply an executor.
        return null;
    }

    @Override
    @NonNull
    @KeepForSdk
    public final Set<Scope> getScopes() {
        return this.scopes;
    }

    @Override
    @KeepForSdk
    @NonNull
    public Feature[] getFeatures() {
        // A new zero-length array is returned on each call, so callers never share an array.
        return new Feature[0];
    }

    @Override
    @Nullable
    public final Account getAccount() {
        return this.account;
    }

    @Override
    @KeepForSdk
    @NonNull
    public Set<Scope> getRequiredScopes() {
        // With requiresSignIn() false, even a non-empty scope set such as {A} yields an empty set.
        return requiresSignIn() ? this.scopes : Collections.emptySet();
    }

    @KeepForSdk
    @NonNull
    public final ClientSettings getClientSettings() {
        return this.clientSettings;
    }

    @KeepForSdk
    @NonNull
    public Set<Scope> expandScopes(@NonNull Set<Scope> set) {
        // Returning the input unchanged makes validateScopes' containment check pass for any set,
        // including an empty one.
        return set;
    }

    @KeepForSdk
    public GmsClient(@NonNull Context context, @NonNull Looper looper, int clientId, @NonNull ClientSettings settings) {
        this(context, looper, ServiceConnectionManager.getInstance(context), GoogleApiAvailability.x(), clientId, settings, null, null);
    }

    @KeepForSdk
    public GmsClient(@NonNull Context context, @NonNull Looper looper, int clientId, @NonNull ClientSettings settings, @NonNull ConnectionCallbacks connectionCallbacks, @NonNull OnConnectionFailedListener onConnectionFailedListener) {
        this(context, looper, ServiceConnectionManager.getInstance(context), GoogleApiAvailability.x(), clientId, settings, Asserts.r(connectionCallbacks), Asserts.r(onConnectionFailedListener));
    }

    @support.VisibleForTesting
    public GmsClient(@NonNull Context context, @NonNull Looper looper, @NonNull ServiceConnectionManager connectionManager, @NonNull GoogleApiAvailability availability, int clientId, @NonNull ClientSettings settings, @Nullable ConnectionCallbacks connectionCallbacks, @Nullable OnConnectionFailedListener onConnectionFailedListener) {
        // A null listener is passed up as null rather than wrapped, so BaseClient sees either a
        // wrapper or nothing.
        super(context, looper, connectionManager, availability, clientId, connectionCallbacks == null ? null : new ConnectionCallbacksWrapper(connectionCallbacks), onConnectionFailedListener == null ? null : new ConnectionFailedWrapper(onConnectionFailedListener), settings.h);
        this.clientSettings = settings;
        this.account = settings.a;
        this.scopes = validateScopes(settings.c);
    }

    @Deprecated
    @KeepForSdk
    public GmsClient(@NonNull Context context, @NonNull Looper looper, int clientId, @NonNull ClientSettings settings, @NonNull com.google.android.gms.common.api.l_2.b_2 connectionCallbacks, @NonNull com.google.android.gms.common.api.l_2.c_2 onConnectionFailedListener) {
        // The casts succeed only if the passed objects also implement ConnectionCallbacks and
        // OnConnectionFailedListener; otherwise a ClassCastException is thrown before the client
        // is built.
        this(context, looper, clientId, settings, (ConnectionCallbacks) connectionCallbacks, (OnConnectionFailedListener) onConnectionFailedListener);
    }
}
