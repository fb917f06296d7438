/*
 * Produces LocationPermissionPopupPrefsManager instances from a Prefs store and a features helper,
 * each reached through a Provider. get() resolves both providers on every call and forwards them
 * to newInstance, so each call returns a new, unscoped manager.
 */
package mobi.garlavel.locationpopup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationPermissionPopupPrefsManager_Factory implements Factory<LocationPermissionPopupPrefsManager> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public LocationPermissionPopupPrefsManager_Factory(Provider<Prefs> prefsProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.prefsProvider = prefsProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public LocationPermissionPopupPrefsManager get() {
    // Prefs is resolved before the features helper because Java evaluates arguments left to right,
    // and both go straight into the constructor.
    return newInstance(prefsProvider.get(), featuresHelperProvider.get());
  }

  public static LocationPermissionPopupPrefsManager_Factory create(Provider<Prefs> prefsProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new LocationPermissionPopupPrefsManager_Factory(prefsProvider, featuresHelperProvider);
  }

  /**
   * Direct construction path that get() shares, for callers that already hold both objects.
   */
  public static LocationPermissionPopupPrefsManager newInstance(Prefs prefs,
      GarlaVelAppFeaturesHelper featuresHelper) {
    return new LocationPermissionPopupPrefsManager(prefs, featuresHelper);
  }
}
