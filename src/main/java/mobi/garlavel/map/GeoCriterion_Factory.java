/*
 * Builds GeoCriterion objects from four dependencies: a MapsPrefsCache, an Android Context, a
 * GarlaVelAppFeaturesHelper and a LocationManager. The factory keeps one provider per dependency.
 * get reads all four providers and passes the values to newInstance, which calls the GeoCriterion
 * constructor. The factory holds no GeoCriterion between calls.
 */
package mobi.garlavel.map;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.location.LocationManager;
import mobi.garlavel.map.cache.MapsPrefsCache;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GeoCriterion_Factory implements Factory<GeoCriterion> {
  private final Provider<MapsPrefsCache> cacheProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public GeoCriterion_Factory(Provider<MapsPrefsCache> cacheProvider,
      Provider<Context> contextProvider, Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.cacheProvider = cacheProvider;
    this.contextProvider = contextProvider;
    this.featuresHelperProvider = featuresHelperProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  /**
   * All four providers are read on every call, left to right in the order cache, context, features
   * helper, location manager, which is also the constructor's parameter order. If a provider
   * throws, construction stops before the later providers are read.
   */
  @Override
  public GeoCriterion get() {
    return newInstance(cacheProvider.get(), contextProvider.get(), featuresHelperProvider.get(), locationManagerProvider.get());
  }

  public static GeoCriterion_Factory create(Provider<MapsPrefsCache> cacheProvider,
      Provider<Context> contextProvider, Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new GeoCriterion_Factory(cacheProvider, contextProvider, featuresHelperProvider, locationManagerProvider);
  }

  /**
   * Static, so a caller that already holds the four dependencies can build a GeoCriterion without
   * a factory or providers.
   */
  public static GeoCriterion newInstance(MapsPrefsCache cache, Context context,
      GarlaVelAppFeaturesHelper featuresHelper, LocationManager locationManager) {
    return new GeoCriterion(cache, context, featuresHelper, locationManager);
  }
}
