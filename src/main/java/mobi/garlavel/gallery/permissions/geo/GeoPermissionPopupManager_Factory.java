/*
 * Wires GeoPermissionPopupManager from six collaborators: a geo criterion, an inner events
 * tracker, preferences, a location permission popup criterion, user UI session storage and an
 * intro manager. Each is held as a Provider and resolved only when get() runs. Every get() builds
 * a new manager, and the ActivityScope in the annotation is only recorded, not applied, by this
 * class.
 */
package mobi.garlavel.gallery.permissions.geo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.gallery.tutorials.intro.IntroManager;
import mobi.garlavel.locationpopup.LocationPermissionPopupCriterion;
import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.digests.terms.model.UserUISessionStorage;

/**
 * Activity scope is recorded for the popup manager, while RealGeoPermissionController_Factory,
 * which takes a GeoPermissionPopupManager, records no scope at all.
 */
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class GeoPermissionPopupManager_Factory implements Factory<GeoPermissionPopupManager> {
  private final Provider<GeoCriterion> geoCriterionProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<LocationPermissionPopupCriterion> locationPermissionPopupCriterionProvider;

  private final Provider<UserUISessionStorage> userUISessionStorageProvider;

  private final Provider<IntroManager> introManagerProvider;

  /**
   * Values pass positionally through this constructor, create() and newInstance(). Because every
   * parameter has a distinct type, a reorder applied to only some of them fails to compile instead
   * of silently miswiring.
   */
  public GeoPermissionPopupManager_Factory(Provider<GeoCriterion> geoCriterionProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider, Provider<Prefs> prefsProvider,
      Provider<LocationPermissionPopupCriterion> locationPermissionPopupCriterionProvider,
      Provider<UserUISessionStorage> userUISessionStorageProvider,
      Provider<IntroManager> introManagerProvider) {
    this.geoCriterionProvider = geoCriterionProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.prefsProvider = prefsProvider;
    this.locationPermissionPopupCriterionProvider = locationPermissionPopupCriterionProvider;
    this.userUISessionStorageProvider = userUISessionStorageProvider;
    this.introManagerProvider = introManagerProvider;
  }

  @Override
  public GeoPermissionPopupManager get() {
    // Providers are called left to right in constructor order, from the geo criterion first to the
    // intro manager last. If any of them throws, the later providers are not called and no manager
    // is built.
    return newInstance(geoCriterionProvider.get(), innerEventsTrackerProvider.get(), prefsProvider.get(), locationPermissionPopupCriterionProvider.get(), userUISessionStorageProvider.get(), introManagerProvider.get());
  }

  public static GeoPermissionPopupManager_Factory create(
      Provider<GeoCriterion> geoCriterionProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider, Provider<Prefs> prefsProvider,
      Provider<LocationPermissionPopupCriterion> locationPermissionPopupCriterionProvider,
      Provider<UserUISessionStorage> userUISessionStorageProvider,
      Provider<IntroManager> introManagerProvider) {
    return new GeoPermissionPopupManager_Factory(geoCriterionProvider, innerEventsTrackerProvider, prefsProvider, locationPermissionPopupCriterionProvider, userUISessionStorageProvider, introManagerProvider);
  }

  /**
   * Constructs the manager directly from already resolved values, for callers that bypass
   * Providers; the argument order is the same as in get().
   */
  public static GeoPermissionPopupManager newInstance(GeoCriterion geoCriterion,
      InnerEventsTracker innerEventsTracker, Prefs prefs,
      LocationPermissionPopupCriterion locationPermissionPopupCriterion,
      UserUISessionStorage userUISessionStorage, IntroManager introManager) {
    return new GeoPermissionPopupManager(geoCriterion, innerEventsTracker, prefs, locationPermissionPopupCriterion, userUISessionStorage, introManager);
  }
}
