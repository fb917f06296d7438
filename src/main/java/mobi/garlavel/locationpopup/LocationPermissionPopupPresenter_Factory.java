/*
 * Builds LocationPermissionPopupPresenter from seven collaborators: an AppCompatActivity, the
 * popup prefs manager, a geo-permission popup manager, an Rx activity-result manager, an events
 * tracker, the popup session manager and an experiments helper. Each is held as a Provider and
 * resolved only inside get(), which passes them to the static newInstance in constructor order.
 * The presenter is unscoped, so every get() constructs a new one with whatever activity the
 * activity provider returns at that moment.
 */
package mobi.garlavel.locationpopup;

import androidx.appcompat.app.AppCompatActivity;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.gallery.permissions.geo.GeoPermissionPopupManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationPermissionPopupPresenter_Factory implements Factory<LocationPermissionPopupPresenter> {
  /**
   * The activity is resolved lazily, so each presenter is tied to the activity available when
   * get() runs, not the one present when the factory was created.
   */
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<LocationPermissionPopupPrefsManager> prefsManagerProvider;

  private final Provider<GeoPermissionPopupManager> geoPermissionPopupManagerProvider;

  private final Provider<RxActivityResultManager> activityResultManagerProvider;

  private final Provider<InnerEventsTracker> eventsTrackerProvider;

  private final Provider<LocationPopupSessionManager> sessionManagerProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  /**
   * The constructor only stores the seven providers and resolves none of them, so building the
   * factory does not touch the activity, prefs or tracker.
   */
  public LocationPermissionPopupPresenter_Factory(
      Provider<AppCompatActivity> activityProvider,
      Provider<LocationPermissionPopupPrefsManager> prefsManagerProvider,
      Provider<GeoPermissionPopupManager> geoPermissionPopupManagerProvider,
      Provider<RxActivityResultManager> activityResultManagerProvider,
      Provider<InnerEventsTracker> eventsTrackerProvider,
      Provider<LocationPopupSessionManager> sessionManagerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.activityProvider = activityProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.geoPermissionPopupManagerProvider = geoPermissionPopupManagerProvider;
    this.activityResultManagerProvider = activityResultManagerProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public LocationPermissionPopupPresenter get() {
    // All seven providers are called in argument order on each call. If any provider throws,
    // construction stops before the presenter's constructor runs.
    return newInstance(activityProvider.get(), prefsManagerProvider.get(), geoPermissionPopupManagerProvider.get(), activityResultManagerProvider.get(), eventsTrackerProvider.get(), sessionManagerProvider.get(), experimentsHelperProvider.get());
  }

  /**
   * Static equivalent of the constructor, for getting the factory without writing new.
   */
  public static LocationPermissionPopupPresenter_Factory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<LocationPermissionPopupPrefsManager> prefsManagerProvider,
      Provider<GeoPermissionPopupManager> geoPermissionPopupManagerProvider,
      Provider<RxActivityResultManager> activityResultManagerProvider,
      Provider<InnerEventsTracker> eventsTrackerProvider,
      Provider<LocationPopupSessionManager> sessionManagerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new LocationPermissionPopupPresenter_Factory(activityProvider, prefsManagerProvider, geoPermissionPopupManagerProvider, activityResultManagerProvider, eventsTrackerProvider, sessionManagerProvider, experimentsHelperProvider);
  }

  /**
   * Takes objects that are already resolved, so the presenter can be built without Providers.
   * get() also goes through here, which keeps a single construction path.
   */
  public static LocationPermissionPopupPresenter newInstance(AppCompatActivity activity,
      LocationPermissionPopupPrefsManager prefsManager, GeoPermissionPopupManager geoPermissionPopupManager,
      RxActivityResultManager activityResultManager, InnerEventsTracker eventsTracker,
      LocationPopupSessionManager sessionManager, GarlaVelAppExperimentsHelper experimentsHelper) {
    return new LocationPermissionPopupPresenter(activity, prefsManager, geoPermissionPopupManager, activityResultManager, eventsTracker, sessionManager, experimentsHelper);
  }
}
