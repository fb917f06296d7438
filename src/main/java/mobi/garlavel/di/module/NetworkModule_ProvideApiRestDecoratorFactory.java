/*
 * Creates the @ApiRestDecoratorQualifier RestDecorator by resolving five collaborators and calling
 * NetworkModule.provideApiRestDecorator on the held module instance. The factory stores only
 * providers, so each get() resolves every dependency again and builds a new decorator. The
 * Singleton scope in the metadata is not applied by this class. The static method lets a caller
 * supply arguments it has already resolved.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.nets.rest.RestDecorator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.http.OkHttpClientFactory;
import mobi.garlavel.rest.retrofit.RestDecoratorFactory;
import mobi.garlavel.secretKeeper.SecretKeeper;
import mobi.garlavel.social.auth.AuthSessionManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("mobi.garlavel.di.ApiRestDecoratorQualifier")
@DaggerGenerated
public final class NetworkModule_ProvideApiRestDecoratorFactory implements Factory<RestDecorator> {
  /**
   * Needed because provideApiRestDecorator is an instance method, not static.
   */
  private final NetworkModule module;

  /**
   * One provider per module-method parameter, kept in the same order as that method's parameter
   * list.
   */
  private final Provider<AppInstallationManager> appInstallationManagerProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<RestDecoratorFactory> restDecoratorFactoryProvider;

  private final Provider<SecretKeeper> secretKeeperProvider;

  public NetworkModule_ProvideApiRestDecoratorFactory(NetworkModule module,
      Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<RestDecoratorFactory> restDecoratorFactoryProvider,
      Provider<SecretKeeper> secretKeeperProvider) {
    this.module = module;
    this.appInstallationManagerProvider = appInstallationManagerProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.restDecoratorFactoryProvider = restDecoratorFactoryProvider;
    this.secretKeeperProvider = secretKeeperProvider;
  }

  @Override
  public RestDecorator get() {
    // Providers are called left to right: installation manager, client factory, session manager,
    // decorator factory, secret keeper. A provider that throws stops the chain before the module
    // method runs.
    return provideApiRestDecorator(module, appInstallationManagerProvider.get(), okHttpClientFactoryProvider.get(), authSessionManagerProvider.get(), restDecoratorFactoryProvider.get(), secretKeeperProvider.get());
  }

  public static NetworkModule_ProvideApiRestDecoratorFactory create(NetworkModule module,
      Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<RestDecoratorFactory> restDecoratorFactoryProvider,
      Provider<SecretKeeper> secretKeeperProvider) {
    return new NetworkModule_ProvideApiRestDecoratorFactory(module, appInstallationManagerProvider, okHttpClientFactoryProvider, authSessionManagerProvider, restDecoratorFactoryProvider, secretKeeperProvider);
  }

  public static RestDecorator provideApiRestDecorator(NetworkModule instance,
      AppInstallationManager appInstallationManager, OkHttpClientFactory okHttpClientFactory,
      AuthSessionManager authSessionManager, RestDecoratorFactory restDecoratorFactory,
      SecretKeeper secretKeeper) {
    // If the module returns null this throws NullPointerException, so callers never receive a null
    // decorator.
    return Preconditions.checkNotNullFromProvides(instance.provideApiRestDecorator(appInstallationManager, okHttpClientFactory, authSessionManager, restDecoratorFactory, secretKeeper));
  }
}
