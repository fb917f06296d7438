/*
 * Builds GoogleInstallReferrerStartup.Init from an InstallReferrerManager and a
 * DispatcherProvider, and treats the two differently. The dispatchers are resolved when the Init
 * is built, while the manager's Provider is handed over unresolved. The Init can therefore obtain
 * the manager later, possibly more than once, instead of at construction.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.analytics2.InstallReferrerManager;
import app.coroutines.DispatcherProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GoogleInstallReferrerStartup_Init_Factory implements Factory<GoogleInstallReferrerStartup.Init> {
  /**
   * Never resolved in this class. get() forwards this provider object itself to newInstance.
   */
  private final Provider<InstallReferrerManager> installReferrerManagerProvider;

  /**
   * A Provider of DispatcherProvider. Its get() returns the dispatchers holder, which
   * Init receives as dispatchers.
   */
  private final Provider<DispatcherProvider> dispatchersProvider;

  public GoogleInstallReferrerStartup_Init_Factory(
      Provider<InstallReferrerManager> installReferrerManagerProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.installReferrerManagerProvider = installReferrerManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public GoogleInstallReferrerStartup.Init get() {
    // Only dispatchersProvider.get() runs here, so building the Init never constructs an
    // InstallReferrerManager.
    return newInstance(installReferrerManagerProvider, dispatchersProvider.get());
  }

  public static GoogleInstallReferrerStartup_Init_Factory create(
      Provider<InstallReferrerManager> installReferrerManagerProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new GoogleInstallReferrerStartup_Init_Factory(installReferrerManagerProvider, dispatchersProvider);
  }

  /**
   * Takes the manager as a Provider, so a direct caller must pass a provider rather than an
   * instance.
   */
  public static GoogleInstallReferrerStartup.Init newInstance(
      Provider<InstallReferrerManager> installReferrerManager, DispatcherProvider dispatchers) {
    return new GoogleInstallReferrerStartup.Init(installReferrerManager, dispatchers);
  }
}
