/*
 * Rebuilds a ModuleInstallStatusUpdate from a Parcel as the CREATOR of that class, reading the
 * five tagged fields in any order until the end position. It then passes them to the constructor,
 * which derives the progress info.
 */
package moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

public final class ModuleInstallStatusUpdateCreator
    implements Parcelable.Creator {
  public ModuleInstallStatusUpdateCreator() {
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = jc.b_2.i0(parcel);
    int sessionId = 0;
    // These stay null when ids 3 or 4 are absent, and then the constructor leaves progressInfo
    // null, as it also does for a total of 0.
    Long bytesDownloaded = null;
    Long totalBytesToDownload = null;
    // A missing install state stays 0, which is STATE_PENDING.
    int installState = 0;
    int errorCode = 0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      char fieldId = (char) header;
      if (fieldId == 1) {
        sessionId = jc.b_2.Z(parcel, header);
      } else if (fieldId == 2) {
        installState = jc.b_2.Z(parcel, header);
      } else if (fieldId == 3) {
        bytesDownloaded = jc.b_2.d0(parcel, header);
      } else if (fieldId == 4) {
        totalBytesToDownload = jc.b_2.d0(parcel, header);
      } else if (fieldId != 5) {
        jc.b_2.h0(parcel, header);
      } else {
        errorCode = jc.b_2.Z(parcel, header);
      }
    }
    jc.b_2.N(parcel, end);
    return new ModuleInstallStatusUpdate(
        sessionId, installState, bytesDownloaded, totalBytesToDownload, errorCode);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ModuleInstallStatusUpdate[size];
  }
}
