package moduleinstall;

/**
 * A listener for receiving module download status updates from Module Install.
 */
public interface InstallStatusListener {
  /** Called when ModuleInstallStatusUpdate is available for a particular session. */
  void onStatusUpdate(@androidx.annotation.NonNull ModuleInstallStatusUpdate update);
}
