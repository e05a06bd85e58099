package moduleinstall;

import android.app.Activity;
import android.content.Context;

/** Utility class for creating {@link ModuleInstallClient} instances. */
public final class ModuleInstall {

  /**
   * Creates a {@link ModuleInstallClient} for the provided {@link Activity}.
   *
   * <p>The {@link ModuleInstallClient} can be used to trigger an intent to install a set of Google
   * Play Services API redistributable modules and to check the status of module-based services.
   *
   * @param activity the activity used for creating the client
   */
  @androidx.annotation.NonNull
  public static ModuleInstallClient getClient(@androidx.annotation.NonNull Activity activity) {
    // Both overloads return the same client type; only the kind of context passed differs.
    return new nc.b0_2(activity);
  }

  /**
   * Creates a {@link ModuleInstallClient} for the provided {@link Context}.
   *
   * <p>The {@link ModuleInstallClient} can be used to trigger an intent to install a set of Google
   * Play Services API redistributable modules and to check the status of module-based services.
   *
   * @param context the context used for creating the client
   */
  @androidx.annotation.NonNull
  public static ModuleInstallClient getClient(@androidx.annotation.NonNull Context context) {
    // Takes a plain Context where no Activity is at hand.
    return new nc.b0_2(context);
  }
}
