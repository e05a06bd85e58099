/*
 * Rebuilds a ModuleAvailabilityResponse from a Parcel as the CREATOR of that class, looping over
 * tagged fields until the end position, so the two fields may arrive in any order.
 */
package moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

public final class ModuleAvailabilityResponseCreator
    implements Parcelable.Creator {
  public ModuleAvailabilityResponseCreator() {
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = jc.b_2.i0(parcel);
    // A field whose id never appears keeps its default: false, and 0, which equals
    // AVAILABILITY_AVAILABLE.
    boolean modulesAvailable = false;
    int availabilityStatus = 0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The char cast keeps the header's low 16 bits as the field id, matching ids 1 and 2 from
      // writeToParcel; for example, 0x00040002 yields 2.
      char fieldId = (char) header;
      if (fieldId == 1) {
        modulesAvailable = jc.b_2.P(parcel, header);
      } else if (fieldId != 2) {
        jc.b_2.h0(parcel, header);
      } else {
        availabilityStatus = jc.b_2.Z(parcel, header);
      }
    }
    jc.b_2.N(parcel, end);
    return new ModuleAvailabilityResponse(modulesAvailable, availabilityStatus);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ModuleAvailabilityResponse[size];
  }
}
