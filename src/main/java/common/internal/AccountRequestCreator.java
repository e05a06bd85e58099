/*
 * Rebuilds an AccountRequest from a parcel. It reads fields tagged with ids 1 to 6, in whatever
 * order they appear, until the parcel's data position reaches end, then passes them to the
 * constructor. A field that never appears keeps its default: null for the ConnectionInfo and both
 * int arrays, 0 for the int, false for both flags.
 */
package common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

public final class AccountRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        ConnectionInfo connectionInfo = null;
        int[] firstArray = null;
        int[] secondArray = null;
        int intValue = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header as the field id, so a header
            // of 0x00080004 selects case 4.
            switch ((char) header) {
                case 1:
                    connectionInfo = SafeParcelReader.C(parcel, header, ConnectionInfo.CREATOR);
                    break;
                case 2:
                    firstFlag = SafeParcelReader.P(parcel, header);
                    break;
                case 3:
                    secondFlag = SafeParcelReader.P(parcel, header);
                    break;
                case 4:
                    firstArray = SafeParcelReader.u(parcel, header);
                    break;
                case 5:
                    intValue = SafeParcelReader.Z(parcel, header);
                    break;
                case 6:
                    secondArray = SafeParcelReader.u(parcel, header);
                    break;
                // Any id outside 1 to 6 is passed to h0 rather than raising an error in this
                // switch.
                default:
                    SafeParcelReader.h0(parcel, header);
                    break;
            }
        }
        SafeParcelReader.N(parcel, end);
        // Arguments follow field-id order 1 to 6, so each value read above lands in the matching
        // constructor slot.
        return new AccountRequest(connectionInfo, firstFlag, secondFlag, firstArray, intValue, secondArray);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AccountRequest[size];
    }
}
