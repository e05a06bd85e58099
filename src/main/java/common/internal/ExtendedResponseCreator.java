package common.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import common.Feature;
import safeparcel.SafeParcelReader;

public final class ExtendedResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        int value = 0;
        Bundle bundle = null;
        Feature[] features = null;
        AccountRequest accountRequest = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == '\u0001') {
                bundle = SafeParcelReader.g(parcel, header);
            } else if (fieldId == '\u0002') {
                features = SafeParcelReader.K(parcel, header, Feature.CREATOR);
            } else if (fieldId == '\u0003') {
                value = SafeParcelReader.Z(parcel, header);
            } else if (fieldId != '\u0004') {
                SafeParcelReader.h0(parcel, header);
            } else {
                accountRequest = SafeParcelReader.C(parcel, header, AccountRequest.CREATOR);
            }
        }
        SafeParcelReader.N(parcel, end);
        return new ExtendedResponse(bundle, features, value, accountRequest);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ExtendedResponse[size];
    }
}
