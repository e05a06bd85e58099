/*
 * Converts GetServiceRequest to and from its parcel form. writeGetServiceRequest writes each field
 * under its id (1 to 8, then 10 to 15) between the calls to a and g0. createFromParcel reads the
 * fields back in any order and passes them to the GetServiceRequest constructor. The reader's
 * defaults match the constructor's null handling, so a parcel without scopes, extras or feature
 * lists gives the same object as one where they were null. Because the version defaults to 0, a
 * parcel that lacks id 1 goes through the constructor's pre-version-2 account path.
 */
package common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import common.Feature;
import safeparcel.SafeParcelReader;
import safeparcel.SafeParcelWriter;

public final class GetServiceRequestCreator implements Parcelable.Creator {
    public static void writeGetServiceRequest(GetServiceRequest getServiceRequest, Parcel parcel, int flags) {
        // The value returned by a is passed to g0 after the last field, so every field write must
        // sit between these two calls.
        int start = SafeParcelWriter.a(parcel);
        SafeParcelWriter.F(parcel, 1, getServiceRequest.version);
        SafeParcelWriter.F(parcel, 2, getServiceRequest.serviceId);
        SafeParcelWriter.F(parcel, 3, getServiceRequest.clientVersion);
        SafeParcelWriter.Y(parcel, 4, getServiceRequest.packageName, false);
        SafeParcelWriter.B(parcel, 5, getServiceRequest.accountBinder, false);
        SafeParcelWriter.c0(parcel, 6, getServiceRequest.scopes, flags, false);
        SafeParcelWriter.k(parcel, 7, getServiceRequest.extras, false);
        // Only the account is written here; a request built with version below 2 carries a null
        // accountBinder, so id 5 then holds null.
        SafeParcelWriter.S(parcel, 8, getServiceRequest.account, flags, false);
        SafeParcelWriter.c0(parcel, 10, getServiceRequest.features, flags, false);
        SafeParcelWriter.c0(parcel, 11, getServiceRequest.apiFeatures, flags, false);
        SafeParcelWriter.g(parcel, 12, getServiceRequest.supportsConnectionInfo);
        SafeParcelWriter.F(parcel, 13, getServiceRequest.requestCode);
        SafeParcelWriter.g(parcel, 14, getServiceRequest.requestingTelemetryConfiguration);
        // attributionTag is read through its getter, which matches the getter named in the field's
        // annotation.
        SafeParcelWriter.Y(parcel, 15, getServiceRequest.getAttributionTag(), false);
        SafeParcelWriter.g0(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        // These defaults apply only when the matching id is missing from the parcel; a field that
        // is present overwrites them.
        Scope[] scopes = GetServiceRequest.EMPTY_SCOPES;
        Bundle extras = new Bundle();
        Feature[] features = GetServiceRequest.EMPTY_FEATURES;
        // apiFeatures starts as the same EMPTY_FEATURES reference as features, which is harmless
        // because the array is empty.
        Feature[] apiFeatures = features;
        String packageName = null;
        IBinder accountBinder = null;
        Account account = null;
        String attributionTag = null;
        // If id 1 never appears, version stays 0 and the constructor derives the account from
        // accountBinder, ignoring any id 8 value.
        int version = 0;
        int serviceId = 0;
        int clientVersion = 0;
        boolean supportsConnectionInfo = false;
        int requestCode = 0;
        boolean requestingTelemetryConfiguration = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the header's low 16 bits; a header whose low 16 bits equal 13 sets
            // requestCode.
            switch ((char) header) {
                case 1:
                    version = SafeParcelReader.Z(parcel, header);
                    break;
                case 2:
                    serviceId = SafeParcelReader.Z(parcel, header);
                    break;
                case 3:
                    clientVersion = SafeParcelReader.Z(parcel, header);
                    break;
                case 4:
                    packageName = SafeParcelReader.G(parcel, header);
                    break;
                case 5:
                    accountBinder = SafeParcelReader.Y(parcel, header);
                    break;
                case 6:
                    scopes = SafeParcelReader.K(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    extras = SafeParcelReader.g(parcel, header);
                    break;
                case 8:
                    account = SafeParcelReader.C(parcel, header, Account.CREATOR);
                    break;
                // There is no case 9, so a header carrying the reserved id goes to the default
                // branch.
                case 10:
                    features = SafeParcelReader.K(parcel, header, Feature.CREATOR);
                    break;
                case 11:
                    apiFeatures = SafeParcelReader.K(parcel, header, Feature.CREATOR);
                    break;
                case 12:
                    supportsConnectionInfo = SafeParcelReader.P(parcel, header);
                    break;
                case 13:
                    requestCode = SafeParcelReader.Z(parcel, header);
                    break;
                case 14:
                    requestingTelemetryConfiguration = SafeParcelReader.P(parcel, header);
                    break;
                case 15:
                    attributionTag = SafeParcelReader.G(parcel, header);
                    break;
                default:
                    SafeParcelReader.h0(parcel, header);
                    break;
            }
        }
        SafeParcelReader.N(parcel, end);
        // Arguments go in constructor order, which here matches ascending field id with 9 left
        // out.
        return new GetServiceRequest(version, serviceId, clientVersion, packageName, accountBinder, scopes, extras, account, features, apiFeatures, supportsConnectionInfo, requestCode, requestingTelemetryConfiguration, attributionTag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GetServiceRequest[size];
    }
}
