/*
 * Builds the AppsFlyerFactory from the Application, a SecretKeeper and an InstallationRepository
 * through AppModule.provideAppsFlyerFactory. The constructor stores the module and three
 * providers. get() resolves all three dependencies and passes them to the static helper, which
 * rejects a null result.
 */
package mobi.garlavel.di.module;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.flyer.AppsFlyerFactory;
import mobi.garlavel.app.installation.InstallationRepository;
import mobi.garlavel.secretKeeper.SecretKeeper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAppsFlyerFactoryFactory implements Factory<AppsFlyerFactory> {
  private final AppModule module;

  /**
   * The plain Application type is requested here, so this binding depends on an Application
   * binding existing in the graph, separate from any subclass binding.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<SecretKeeper> secretKeeperProvider;

  private final Provider<InstallationRepository> installationRepositoryProvider;

  public AppModule_ProvideAppsFlyerFactoryFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<SecretKeeper> secretKeeperProvider,
      Provider<InstallationRepository> installationRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.secretKeeperProvider = secretKeeperProvider;
    this.installationRepositoryProvider = installationRepositoryProvider;
  }

  @Override
  public AppsFlyerFactory get() {
    // Arguments are evaluated left to right: the application is resolved first, then the secret
    // keeper, then the installation repository. If any provider throws, the later ones are not
    // asked and the module method is not called.
    return provideAppsFlyerFactory(module, applicationProvider.get(), secretKeeperProvider.get(), installationRepositoryProvider.get());
  }

  public static AppModule_ProvideAppsFlyerFactoryFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<SecretKeeper> secretKeeperProvider,
      Provider<InstallationRepository> installationRepositoryProvider) {
    return new AppModule_ProvideAppsFlyerFactoryFactory(module, applicationProvider, secretKeeperProvider, installationRepositoryProvider);
  }

  /**
   * A caller with all three dependencies in hand can build the result without the factory. The
   * module's return value must be non-null or this throws a NullPointerException.
   */
  public static AppsFlyerFactory provideAppsFlyerFactory(AppModule instance, Application application,
      SecretKeeper secretKeeper, InstallationRepository installationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyerFactory(application, secretKeeper, installationRepository));
  }
}
