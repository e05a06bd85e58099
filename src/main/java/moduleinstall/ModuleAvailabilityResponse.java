package moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The response which is used to tell whether requested modules are available. See the javadoc of
 * {@link ModuleInstallClient#areModulesAvailable(com.google.android.gms.common.api.n_2[])} for
 * more details.
 */
@jc.d_2.a_2(creator = "ModuleAvailabilityResponseCreator")
public class ModuleAvailabilityResponse extends jc.a_2 {

  /**
   * Status code indicates whether requested modules are available.
   */
  @Retention(RetentionPolicy.CLASS)
  public @interface AvailabilityStatus {
    /** Indicates that the requested modules are available. */
    int AVAILABILITY_AVAILABLE = 0;
    /** Indicates that at least one of the requested modules is unavailable. */
    int AVAILABILITY_UNAVAILABLE = 1;
    /** Indicates that the status of at least one of the requested modules is unknown. */
    int AVAILABILITY_UNKNOWN = 2;
  }

  /**
   * Android looks up this static field by name to rebuild the object from a Parcel, so it must
   * stay public and keep its name.
   */
  @androidx.annotation.NonNull
  public static final Parcelable.Creator<ModuleAvailabilityResponse> CREATOR =
      new ModuleAvailabilityResponseCreator();

  /**
   * The id numbers are the wire keys read back by ModuleAvailabilityResponseCreator; changing one
   * breaks reading data written under the old id.
   */
  @jc.d_2.c_2(id = 1, getter = "areModulesAvailable")
  public final boolean modulesAvailable;

  @jc.d_2.c_2(id = 2, getter = "getAvailabilityStatus")
  public final int availabilityStatus;

  @jc.d_2.b_2
  @dc.a_2
  public ModuleAvailabilityResponse(
      @jc.d_2.e_2(id = 1) boolean modulesAvailable,
      @jc.d_2.e_2(id = 2) int availabilityStatus) {
    this.modulesAvailable = modulesAvailable;
    this.availabilityStatus = availabilityStatus;
  }

  /**
   * Returns whether any of the requested modules are available.
   */
  public boolean areModulesAvailable() {
    return modulesAvailable;
  }

  /** Returns the availability status. */
  public @AvailabilityStatus int getAvailabilityStatus() {
    return availabilityStatus;
  }

  @Override
  public void writeToParcel(@androidx.annotation.NonNull Parcel dest, int flags) {
    // Writes a size header that is patched by the final call, so the fields are written between
    // the two calls.
    int start = jc.c_2.a(dest);
    jc.c_2.g(dest, 1, areModulesAvailable());
    // The status is written as a raw int, so values outside AvailabilityStatus go through
    // unchecked.
    jc.c_2.F(dest, 2, getAvailabilityStatus());
    jc.c_2.g0(dest, start);
  }
}
