/*
 * Supplies AppInstallationManager for Dagger by resolving an Installation from the provider in get
 * and passing it to the manager's constructor through newInstance.
 */
package mobi.garlavel.app.installation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppInstallationManager_Factory implements Factory<AppInstallationManager> {
  // Read anew on every get, so each manager receives whatever Installation the provider returns at
  // that time.
  private final Provider<Installation> installationProvider;

  public AppInstallationManager_Factory(Provider<Installation> installationProvider) {
    this.installationProvider = installationProvider;
  }

  @Override
  public AppInstallationManager get() {
    return newInstance(installationProvider.get());
  }

  public static AppInstallationManager_Factory create(Provider<Installation> installationProvider) {
    return new AppInstallationManager_Factory(installationProvider);
  }

  // Direct construction path that skips the provider entirely.
  public static AppInstallationManager newInstance(Installation installation) {
    return new AppInstallationManager(installation);
  }
}
