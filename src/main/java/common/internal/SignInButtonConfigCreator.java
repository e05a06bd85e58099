package common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import safeparcel.SafeParcelReader;

public final class SignInButtonConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        Scope[] scopes = null;
        int version = 0;
        int buttonSize = 0;
        int colorScheme = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == '\u0001') {
                version = SafeParcelReader.Z(parcel, header);
            } else if (fieldId == '\u0002') {
                buttonSize = SafeParcelReader.Z(parcel, header);
            } else if (fieldId == '\u0003') {
                colorScheme = SafeParcelReader.Z(parcel, header);
            } else if (fieldId != '\u0004') {
                SafeParcelReader.h0(parcel, header);
            } else {
                scopes = SafeParcelReader.K(parcel, header, Scope.CREATOR);
            }
        }
        SafeParcelReader.N(parcel, end);
        return new SignInButtonConfig(version, buttonSize, colorScheme, scopes);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInButtonConfig[size];
    }
}
