/*
 * Creates RealGeoPermissionController objects from an Activity, a GeoPermissionPopupManager, an
 * inner events tracker, an RxActivityResultManager and a gallery dialog interactor. get() resolves
 * the five providers in that order and passes the results straight to the constructor. Each call
 * therefore yields a new controller bound to whatever Activity the provider returns at that
 * moment. No scope is recorded, and this class never shares a controller between requests.
 */
package mobi.garlavel.gallery.permissions.geo;

import android.app.Activity;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.dialog.GalleryDialogInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RealGeoPermissionController_Factory implements Factory<RealGeoPermissionController> {
  /**
   * The factory keeps only the Provider; the Activity itself is obtained in get() and handed to
   * the controller being built.
   */
  private final Provider<Activity> activityProvider;

  /**
   * get() calls this once per controller, so whether two controllers share one popup manager
   * depends entirely on what this provider returns.
   */
  private final Provider<GeoPermissionPopupManager> popupManagerProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<RxActivityResultManager> activityResultManagerProvider;

  private final Provider<GalleryDialogInteractor> dialogInteractorProvider;

  public RealGeoPermissionController_Factory(Provider<Activity> activityProvider,
      Provider<GeoPermissionPopupManager> popupManagerProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<RxActivityResultManager> activityResultManagerProvider,
      Provider<GalleryDialogInteractor> dialogInteractorProvider) {
    this.activityProvider = activityProvider;
    this.popupManagerProvider = popupManagerProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.activityResultManagerProvider = activityResultManagerProvider;
    this.dialogInteractorProvider = dialogInteractorProvider;
  }

  @Override
  public RealGeoPermissionController get() {
    // The arguments are evaluated left to right, so the Activity is resolved first and the dialog
    // interactor last. A failure in any provider stops the controller from being created.
    return newInstance(activityProvider.get(), popupManagerProvider.get(), innerEventsTrackerProvider.get(), activityResultManagerProvider.get(), dialogInteractorProvider.get());
  }

  public static RealGeoPermissionController_Factory create(Provider<Activity> activityProvider,
      Provider<GeoPermissionPopupManager> popupManagerProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<RxActivityResultManager> activityResultManagerProvider,
      Provider<GalleryDialogInteractor> dialogInteractorProvider) {
    return new RealGeoPermissionController_Factory(activityProvider, popupManagerProvider, innerEventsTrackerProvider, activityResultManagerProvider, dialogInteractorProvider);
  }

  /**
   * Static path for building a controller from collaborators that are already resolved, without
   * going through Providers.
   */
  public static RealGeoPermissionController newInstance(Activity activity,
      GeoPermissionPopupManager popupManager, InnerEventsTracker innerEventsTracker,
      RxActivityResultManager activityResultManager, GalleryDialogInteractor dialogInteractor) {
    return new RealGeoPermissionController(activity, popupManager, innerEventsTracker, activityResultManager, dialogInteractor);
  }
}
