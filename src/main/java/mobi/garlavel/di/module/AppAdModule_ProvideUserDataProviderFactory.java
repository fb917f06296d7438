/*
 * Builds the IUserDataProvider from an AuthSessionManager and a LastGeoLocationHolder through
 * AppAdModule.provideUserDataProvider. get() resolves the session manager first and then the
 * location holder, and passes both to the static helper. The helper throws a NullPointerException
 * if the module returns null. The factory keeps no state beyond its three constructor arguments.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.IUserDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.map.LastGeoLocationHolder;
import mobi.garlavel.social.auth.AuthSessionManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppAdModule_ProvideUserDataProviderFactory implements Factory<IUserDataProvider> {
  private final AppAdModule module;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<LastGeoLocationHolder> lastGeoLocationHolderProvider;

  public AppAdModule_ProvideUserDataProviderFactory(AppAdModule module,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<LastGeoLocationHolder> lastGeoLocationHolderProvider) {
    this.module = module;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.lastGeoLocationHolderProvider = lastGeoLocationHolderProvider;
  }

  @Override
  public IUserDataProvider get() {
    // No result is stored between calls; whether repeated injections share one provider depends on
    // how the component wraps this factory under its Singleton scope.
    return provideUserDataProvider(module, authSessionManagerProvider.get(), lastGeoLocationHolderProvider.get());
  }

  public static AppAdModule_ProvideUserDataProviderFactory create(AppAdModule module,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<LastGeoLocationHolder> lastGeoLocationHolderProvider) {
    return new AppAdModule_ProvideUserDataProviderFactory(module, authSessionManagerProvider, lastGeoLocationHolderProvider);
  }

  /**
   * This can be called with ready-made dependencies, for example in a test, bypassing the
   * providers entirely; the null check still applies.
   */
  public static IUserDataProvider provideUserDataProvider(AppAdModule instance,
      AuthSessionManager authSessionManager, LastGeoLocationHolder lastGeoLocationHolder) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserDataProvider(authSessionManager, lastGeoLocationHolder));
  }
}
