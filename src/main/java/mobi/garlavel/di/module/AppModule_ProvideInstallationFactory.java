/*
 * Assembles an Installation from four dependencies by delegating to AppModule: the Context, the
 * InstallationRepository, the advertising-id wrapper and the DeviceIdProvider. The constructor and
 * create store only Providers. get() resolves all four in parameter order before calling the
 * static provideInstallation, which invokes the module and turns a null return into a
 * NullPointerException. Singleton scope is recorded in metadata, while the factory itself calls
 * the module on every get().
 */
package mobi.garlavel.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.installation.AdvertisingIdClientRxWrapper;
import mobi.garlavel.app.installation.DeviceIdProvider;
import mobi.garlavel.app.installation.Installation;
import mobi.garlavel.app.installation.InstallationRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideInstallationFactory implements Factory<Installation> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<InstallationRepository> installationRepositoryProvider;

  private final Provider<AdvertisingIdClientRxWrapper> advertisingIdClientRxWrapperProvider;

  /**
   * Named like the DeviceIdProvider type it supplies, but it is a javax Provider of that type, so
   * its get() is needed to reach the actual DeviceIdProvider.
   */
  private final Provider<DeviceIdProvider> deviceIdProvider;

  public AppModule_ProvideInstallationFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<InstallationRepository> installationRepositoryProvider,
      Provider<AdvertisingIdClientRxWrapper> advertisingIdClientRxWrapperProvider,
      Provider<DeviceIdProvider> deviceIdProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.installationRepositoryProvider = installationRepositoryProvider;
    this.advertisingIdClientRxWrapperProvider = advertisingIdClientRxWrapperProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public Installation get() {
    // If any Provider throws, the later ones are not asked and the module is not called.
    return provideInstallation(module, contextProvider.get(), installationRepositoryProvider.get(), advertisingIdClientRxWrapperProvider.get(), deviceIdProvider.get());
  }

  public static AppModule_ProvideInstallationFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<InstallationRepository> installationRepositoryProvider,
      Provider<AdvertisingIdClientRxWrapper> advertisingIdClientRxWrapperProvider,
      Provider<DeviceIdProvider> deviceIdProvider) {
    return new AppModule_ProvideInstallationFactory(module, contextProvider, installationRepositoryProvider, advertisingIdClientRxWrapperProvider, deviceIdProvider);
  }

  /**
   * Usable without Providers when all four dependencies are already in hand.
   */
  public static Installation provideInstallation(AppModule instance, Context context,
      InstallationRepository installationRepository,
      AdvertisingIdClientRxWrapper advertisingIdClientRxWrapper, DeviceIdProvider deviceIdProvider) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideInstallation(context, installationRepository, advertisingIdClientRxWrapper, deviceIdProvider));
  }
}
