package moduleinstall;

/** Module Install API Client. */
public interface ModuleInstallClient extends com.google.android.gms.common.api.m_2<com.google.android.gms.common.api.a_2.d_2.d_3> {

  /**
   * Obtains an intent that can be used to install an Apk for Google Play services modules.
   *
   * @param features Google Play services APIs for which Module(s) are to be installed.
   */
  @androidx.annotation.NonNull
  hd.m_2<ModuleInstallIntentResponse> getInstallIntent(
      @androidx.annotation.NonNull com.google.android.gms.common.api.n_2... features);

  /**
   * Returns the availability of module(s) (necessary for client-APIs).
   */
  @androidx.annotation.NonNull
  hd.m_2<ModuleAvailabilityResponse> areModulesAvailable(
      @androidx.annotation.NonNull com.google.android.gms.common.api.n_2... features);

  /**
   * Installs modules for the given request.
   */
  @com.google.errorprone.annotations.ResultIgnorabilityUnspecified
  @androidx.annotation.NonNull
  hd.m_2<ModuleInstallResponse> installModules(
      @androidx.annotation.NonNull ModuleInstallRequest moduleInstallRequest);

  /**
   * Registers a listener to listen for module download updates.
   */
  @com.google.errorprone.annotations.ResultIgnorabilityUnspecified
  @androidx.annotation.NonNull
  hd.m_2<Boolean> registerListener(@androidx.annotation.NonNull InstallStatusListener listener);

  /**
   * Indicates user intent to perform a deferred installation of named module(s).
   *
   * @param features the set of Google Play services APIs for which Modules are to be installed
   */
  @androidx.annotation.NonNull
  hd.m_2<Void> deferredInstall(
      @androidx.annotation.NonNull com.google.android.gms.common.api.n_2... features);

  /**
   * Indicates user intent to uninstall the named modules.
   *
   * @param features the set of Google Play services APIs for which Modules are to be uninstalled
   */
  @androidx.annotation.NonNull
  hd.m_2<Void> deferredUninstall(
      @androidx.annotation.NonNull com.google.android.gms.common.api.n_2... features);
}
