/*
 * Dagger factory for UserDataProvider, holding providers for the auth session manager, the last
 * geo-location holder and the app features helper. get() resolves all three providers on every
 * call and delegates to newInstance. That method builds a new UserDataProvider from the auth
 * session manager and the geo-location holder. Nothing is cached, so every call returns a separate
 * instance.
 */
package mobi.garlavel.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.map.LastGeoLocationHolder;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserDataProvider_Factory implements Factory<UserDataProvider> {
  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<LastGeoLocationHolder> lastGeoLocationHolderProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public UserDataProvider_Factory(Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<LastGeoLocationHolder> lastGeoLocationHolderProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.lastGeoLocationHolderProvider = lastGeoLocationHolderProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public UserDataProvider get() {
    // All three providers are resolved here, in field order, before newInstance runs.
    return newInstance(authSessionManagerProvider.get(), lastGeoLocationHolderProvider.get(), featuresHelperProvider.get());
  }

  public static UserDataProvider_Factory create(
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<LastGeoLocationHolder> lastGeoLocationHolderProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new UserDataProvider_Factory(authSessionManagerProvider, lastGeoLocationHolderProvider, featuresHelperProvider);
  }

  // Constructs the provider from the auth session manager and the last geo-location holder, in
  // that order.
  public static UserDataProvider newInstance(AuthSessionManager authSessionManager,
      LastGeoLocationHolder lastGeoLocationHolder, GarlaVelAppFeaturesHelper featuresHelper) {
    return new UserDataProvider(authSessionManager, lastGeoLocationHolder);
  }
}
