/*
 * Builds a GeoCriterion from four inputs (a MapsPrefsCache, a Context, a GarlaVelAppFeaturesHelper
 * and a LocationManager) through the AppModule instance method. The binding carries no scope, so
 * every get() resolves all four Providers and asks the module again.
 */
package mobi.garlavel.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.location.LocationManager;
import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.map.cache.MapsPrefsCache;

/**
 * Empty ScopeMetadata marks the binding as unscoped, unlike the Singleton-tagged factories in this
 * package.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideGeoCriterionFactory implements Factory<GeoCriterion> {
  private final AppModule module;

  private final Provider<MapsPrefsCache> prefsCacheProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  /**
   * LocationManager here is the imported mobi.garlavel.location type, not
   * android.location.LocationManager.
   */
  private final Provider<LocationManager> locationManagerProvider;

  public AppModule_ProvideGeoCriterionFactory(AppModule module,
      Provider<MapsPrefsCache> prefsCacheProvider, Provider<Context> contextProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.module = module;
    this.prefsCacheProvider = prefsCacheProvider;
    this.contextProvider = contextProvider;
    this.featuresHelperProvider = featuresHelperProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public GeoCriterion get() {
    // All four dependencies are resolved before the module is called, so a failure in any Provider
    // stops construction before the criterion exists.
    return provideGeoCriterion(module, prefsCacheProvider.get(), contextProvider.get(), featuresHelperProvider.get(), locationManagerProvider.get());
  }

  public static AppModule_ProvideGeoCriterionFactory create(AppModule module,
      Provider<MapsPrefsCache> prefsCacheProvider, Provider<Context> contextProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new AppModule_ProvideGeoCriterionFactory(module, prefsCacheProvider, contextProvider, featuresHelperProvider, locationManagerProvider);
  }

  public static GeoCriterion provideGeoCriterion(AppModule instance, MapsPrefsCache prefsCache,
      Context context, GarlaVelAppFeaturesHelper featuresHelper, LocationManager locationManager) {
    // A null from the module becomes a NullPointerException; otherwise the criterion is returned
    // as is.
    return Preconditions.checkNotNullFromProvides(instance.provideGeoCriterion(prefsCache, context, featuresHelper, locationManager));
  }
}
