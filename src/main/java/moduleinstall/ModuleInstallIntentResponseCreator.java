/*
 * Rebuilds a ModuleInstallIntentResponse from a Parcel as the CREATOR of that class, scanning
 * tagged fields up to the end position and keeping only field id 1.
 */
package moduleinstall;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ModuleInstallIntentResponseCreator
    implements Parcelable.Creator {
  public ModuleInstallIntentResponseCreator() {
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = jc.b_2.i0(parcel);
    // Stays null if id 1 never appears, which the response accepts since its pendingIntent is
    // nullable.
    PendingIntent pendingIntent = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      if ((char) header != 1) {
        jc.b_2.h0(parcel, header);
      } else {
        pendingIntent = jc.b_2.C(parcel, header, PendingIntent.CREATOR);
      }
    }
    jc.b_2.N(parcel, end);
    return new ModuleInstallIntentResponse(pendingIntent);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ModuleInstallIntentResponse[size];
  }
}
