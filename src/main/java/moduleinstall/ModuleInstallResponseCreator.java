/*
 * Rebuilds a ModuleInstallResponse from a Parcel as the CREATOR of that class, reading tagged
 * fields in any order until the end position.
 */
package moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

public final class ModuleInstallResponseCreator
    implements Parcelable.Creator {
  public ModuleInstallResponseCreator() {
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = jc.b_2.i0(parcel);
    // If id 2 never appears the flag stays false, the same default the response declares for that
    // field.
    boolean shouldUnregisterListener = false;
    // If id 1 never appears the session id stays 0, so hasNoSession() on the result returns true.
    int sessionId = 0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      char fieldId = (char) header;
      if (fieldId == 1) {
        sessionId = jc.b_2.Z(parcel, header);
      } else if (fieldId != 2) {
        jc.b_2.h0(parcel, header);
      } else {
        shouldUnregisterListener = jc.b_2.P(parcel, header);
      }
    }
    jc.b_2.N(parcel, end);
    return new ModuleInstallResponse(sessionId, shouldUnregisterListener);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ModuleInstallResponse[size];
  }
}
