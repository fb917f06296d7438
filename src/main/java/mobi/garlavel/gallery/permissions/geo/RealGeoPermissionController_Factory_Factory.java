/*
 * Provides RealGeoPermissionController.Factory objects, which are the controller's nested factory
 * and not the controller itself. They are built from four providers: the host activity, the inner
 * events tracker, the activity result manager and the geo permission popup manager. create just
 * stores the providers. get resolves all four on each call and hands them to newInstance, so every
 * call yields a new nested factory.
 */
package mobi.garlavel.gallery.permissions.geo;

import androidx.fragment.app.FragmentActivity;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;

public final class RealGeoPermissionController_Factory_Factory implements Factory<RealGeoPermissionController.Factory> {
    public final Provider<FragmentActivity> activityProvider;
    public final Provider<InnerEventsTracker> trackerProvider;
    public final Provider<RxActivityResultManager> resultManagerProvider;
    public final Provider<GeoPermissionPopupManager> popupManagerProvider;

    public RealGeoPermissionController_Factory_Factory(Provider<FragmentActivity> activityProvider, Provider<InnerEventsTracker> trackerProvider, Provider<RxActivityResultManager> resultManagerProvider, Provider<GeoPermissionPopupManager> popupManagerProvider) {
        this.activityProvider = activityProvider;
        this.trackerProvider = trackerProvider;
        this.resultManagerProvider = resultManagerProvider;
        this.popupManagerProvider = popupManagerProvider;
    }

    public static RealGeoPermissionController_Factory_Factory create(Provider<FragmentActivity> activityProvider, Provider<InnerEventsTracker> trackerProvider, Provider<RxActivityResultManager> resultManagerProvider, Provider<GeoPermissionPopupManager> popupManagerProvider) {
        return new RealGeoPermissionController_Factory_Factory(activityProvider, trackerProvider, resultManagerProvider, popupManagerProvider);
    }

    /**
     * Builds the nested factory from values that are already resolved, with no providers involved.
     * The argument order matches the nested Factory constructor.
     */
    public static RealGeoPermissionController.Factory newInstance(FragmentActivity activity, InnerEventsTracker tracker, RxActivityResultManager resultManager, GeoPermissionPopupManager popupManager) {
        return new RealGeoPermissionController.Factory(activity, tracker, resultManager, popupManager);
    }

    @Override
    public RealGeoPermissionController.Factory get() {
        // The providers are read in the order their fields are declared. If any of them throws, no
        // nested factory is created and later providers are not queried.
        return newInstance(activityProvider.get(), trackerProvider.get(), resultManagerProvider.get(), popupManagerProvider.get());
    }
}
