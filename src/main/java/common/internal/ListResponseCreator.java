package common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import safeparcel.SafeParcelReader;

public final class ListResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        ArrayList list = null;
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == '\u0001') {
                value = SafeParcelReader.Z(parcel, header);
            } else if (fieldId != '\u0002') {
                SafeParcelReader.h0(parcel, header);
            } else {
                list = SafeParcelReader.L(parcel, header, ListItem.CREATOR);
            }
        }
        SafeParcelReader.N(parcel, end);
        return new ListResponse(value, list);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ListResponse[size];
    }
}
