/*
 * Creates the installation manager from the app module's provideInstallationController. The
 * repository and privacy controller must already exist, while the device id provider stays behind
 * a Provider and is not obtained here; a null result throws NullPointerException.
 */
package app.di2;

import app.installation.DeviceIdProvider;
import app.installation.InstallationManager;
import mobi.garlavel.app.installation.InstallationRepository;
import mobi.garlavel.privacy.PrivacyController;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class InstallationManagerFactory {
   public static InstallationManager create(
      AppModule module,
      InstallationRepository installationRepositoryProvider,
      Provider<DeviceIdProvider> deviceIdProviderProvider,
      PrivacyController privacyStateControllerProvider
   ) {
      return Preconditions.checkNotNull(
         module.provideInstallationController(installationRepositoryProvider, deviceIdProviderProvider, privacyStateControllerProvider)
      );
   }
}
