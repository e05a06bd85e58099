/*
 * A parcelable request that carries a service id, the client version, the package name, account
 * data, scopes, extras and two feature lists. The constructor swaps a null scopes, extras or
 * feature list for a shared empty array or a new Bundle, so those fields are never null after
 * construction. For versions below 2 it builds the account from the binder. Writing goes to
 * GetServiceRequestCreator.writeGetServiceRequest and reading goes through CREATOR, so the field
 * ids annotated here must match the ids used there.
 */
package common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Scope;

import annotation.KeepForSdk;
import common.Feature;
import safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelable;

/**
 * Id 9 is reserved, and neither writer nor reader in GetServiceRequestCreator uses it, so the ids
 * jump from 8 to 10.
 */
@SafeParcelable.Class(creator = "GetServiceRequestCreator")
@KeepForSdk
@SafeParcelable.Reserved(9)
public class GetServiceRequest extends AbstractSafeParcelable {

    @SafeParcelable.VersionField(id = 1)
    public final int version;

    @SafeParcelable.Field(id = 2)
    public final int serviceId;

    @SafeParcelable.Field(id = 3)
    public final int clientVersion;

    @SafeParcelable.Field(id = 4)
    public String packageName;

    @SafeParcelable.Field(id = 5)
    @Nullable
    public IBinder accountBinder;

    @SafeParcelable.Field(defaultValueUnchecked = "GetServiceRequest.EMPTY_SCOPES", id = 6)
    public Scope[] scopes;

    @SafeParcelable.Field(defaultValueUnchecked = "new android.os.Bundle()", id = 7)
    public Bundle extras;

    @SafeParcelable.Field(id = 8)
    @Nullable
    public Account account;

    @SafeParcelable.Field(defaultValueUnchecked = "GetServiceRequest.EMPTY_FEATURES", id = 10)
    public Feature[] features;

    @SafeParcelable.Field(defaultValueUnchecked = "GetServiceRequest.EMPTY_FEATURES", id = 11)
    public Feature[] apiFeatures;

    @SafeParcelable.Field(id = 12)
    public final boolean supportsConnectionInfo;

    @SafeParcelable.Field(defaultValue = "0", id = 13)
    public final int requestCode;

    @SafeParcelable.Field(getter = "isRequestingTelemetryConfiguration", id = 14)
    public boolean requestingTelemetryConfiguration;

    @SafeParcelable.Field(getter = "getAttributionTag", id = 15)
    @Nullable
    public final String attributionTag;
    /**
     * These zero-length arrays are shared by every instance that gets a null or absent list; with
     * length 0 there is no element that one request could change under another.
     */
    public static final Scope[] EMPTY_SCOPES = new Scope[0];
    public static final Feature[] EMPTY_FEATURES = new Feature[0];
    @NonNull
    public static final Parcelable.Creator<GetServiceRequest> CREATOR = new GetServiceRequestCreator();

    @SafeParcelable.Constructor
    public GetServiceRequest(@SafeParcelable.Param(id = 1) int version, @SafeParcelable.Param(id = 2) int serviceId, @SafeParcelable.Param(id = 3) int clientVersion, @SafeParcelable.Param(id = 4) String packageName, @SafeParcelable.Param(id = 5) @Nullable IBinder accountBinder, @SafeParcelable.Param(id = 6) Scope[] scopes, @SafeParcelable.Param(id = 7) Bundle extras, @Nullable @SafeParcelable.Param(id = 8) Account account, @SafeParcelable.Param(id = 10) Feature[] features, @SafeParcelable.Param(id = 11) Feature[] apiFeatures, @SafeParcelable.Param(id = 12) boolean supportsConnectionInfo, @SafeParcelable.Param(id = 13) int requestCode, @SafeParcelable.Param(id = 14) boolean requestingTelemetryConfiguration, @Nullable @SafeParcelable.Param(id = 15) String attributionTag) {
        // These substitutions run before the fields are set, so getExtras() and the array fields
        // return non-null values even when a caller passes null.
        scopes = scopes == null ? EMPTY_SCOPES : scopes;
        extras = extras == null ? new Bundle() : extras;
        Feature[] emptyFeatures = EMPTY_FEATURES;
        features = features == null ? emptyFeatures : features;
        apiFeatures = apiFeatures == null ? emptyFeatures : apiFeatures;
        this.version = version;
        this.serviceId = serviceId;
        this.clientVersion = clientVersion;
        // For this exact package string the field holds the literal constant instead of the
        // caller's instance; the value is equal either way, only the reference differs.
        if ("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        } else {
            this.packageName = packageName;
        }
        // Older versions carried only the account accessor binder, not the account itself
        if (version < 2) {
            // With version 0 or 1, the accountBinder field stays null and the account argument is
            // ignored; a null binder also gives a null account.
            this.account = accountBinder != null ? AccountAccessor.R0(AccountBinder.Stub.asInterface(accountBinder)) : null;
        } else {
            // From version 2 on, both the binder and the account are kept exactly as passed.
            this.accountBinder = accountBinder;
            this.account = account;
        }
        this.scopes = scopes;
        this.extras = extras;
        this.features = features;
        this.apiFeatures = apiFeatures;
        this.supportsConnectionInfo = supportsConnectionInfo;
        this.requestCode = requestCode;
        this.requestingTelemetryConfiguration = requestingTelemetryConfiguration;
        this.attributionTag = attributionTag;
    }

    @KeepForSdk
    @NonNull
    public Bundle getExtras() {
        return this.extras;
    }

    @Nullable
    public final String getAttributionTag() {
        return this.attributionTag;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel out, int flags) {
        // Every field is written by the creator's static method, so a new field needs a write
        // there and a matching case in its reader.
        GetServiceRequestCreator.writeGetServiceRequest(this, out, flags);
    }
}
