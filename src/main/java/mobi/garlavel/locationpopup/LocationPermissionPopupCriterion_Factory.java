/*
 * Assembles a LocationPermissionPopupCriterion from six dependencies, each held as a Provider.
 * Nothing is built until get(), which resolves every provider again on each call and passes the
 * results to newInstance in constructor order. create() and newInstance() are the static entry
 * points: the first wraps ready providers into a factory, and the second builds the criterion
 * directly from ready objects. No scope is recorded, so each get() yields a new criterion.
 */
package mobi.garlavel.locationpopup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.forceupdate.ForceUpdatePopupCriterion;
import mobi.garlavel.location.LocationManager;
import mobi.garlavel.map.GeoCriterion;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationPermissionPopupCriterion_Factory implements Factory<LocationPermissionPopupCriterion> {
  private final Provider<LocationPermissionPopupPrefsManager> prefsManagerProvider;

  private final Provider<GeoCriterion> geoCriterionProvider;

  private final Provider<LocationPopupSessionManager> sessionManagerProvider;

  private final Provider<ForceUpdatePopupCriterion> forceUpdatePopupCriterionProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<LocationManager> locationManagerProvider;

  /**
   * The providers are only stored here, so no dependency is created while the factory is built. A
   * null provider would only fail later, when get() dereferences it.
   */
  public LocationPermissionPopupCriterion_Factory(
      Provider<LocationPermissionPopupPrefsManager> prefsManagerProvider,
      Provider<GeoCriterion> geoCriterionProvider,
      Provider<LocationPopupSessionManager> sessionManagerProvider,
      Provider<ForceUpdatePopupCriterion> forceUpdatePopupCriterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
    this.geoCriterionProvider = geoCriterionProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.forceUpdatePopupCriterionProvider = forceUpdatePopupCriterionProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public LocationPermissionPopupCriterion get() {
    // The arguments are resolved left to right in the order of newInstance's parameters, and
    // whatever each provider returns is passed on unchanged. A provider that throws stops
    // construction before the criterion's constructor runs.
    return newInstance(prefsManagerProvider.get(), geoCriterionProvider.get(), sessionManagerProvider.get(), forceUpdatePopupCriterionProvider.get(), experimentsHelperProvider.get(), locationManagerProvider.get());
  }

  public static LocationPermissionPopupCriterion_Factory create(
      Provider<LocationPermissionPopupPrefsManager> prefsManagerProvider,
      Provider<GeoCriterion> geoCriterionProvider,
      Provider<LocationPopupSessionManager> sessionManagerProvider,
      Provider<ForceUpdatePopupCriterion> forceUpdatePopupCriterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new LocationPermissionPopupCriterion_Factory(prefsManagerProvider, geoCriterionProvider, sessionManagerProvider, forceUpdatePopupCriterionProvider, experimentsHelperProvider, locationManagerProvider);
  }

  /**
   * Lets callers that already hold all six objects build the criterion without Providers. get()
   * also goes through this method, so both paths construct the criterion the same way.
   */
  public static LocationPermissionPopupCriterion newInstance(
      LocationPermissionPopupPrefsManager prefsManager, GeoCriterion geoCriterion,
      LocationPopupSessionManager sessionManager, ForceUpdatePopupCriterion forceUpdatePopupCriterion,
      GarlaVelAppExperimentsHelper experimentsHelper, LocationManager locationManager) {
    return new LocationPermissionPopupCriterion(prefsManager, geoCriterion, sessionManager, forceUpdatePopupCriterion, experimentsHelper, locationManager);
  }
}
