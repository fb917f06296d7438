/*
 * Injects a RageEditorActivity's dependencies from Dagger Providers captured at construction. On
 * each injectMembers call, the view-state holder and the activity-result manager go to
 * GarlaVelActivity's helpers as lazy wrappers. The bitmap pool and studio analytics manager are
 * fetched at once and written straight into the activity's fields. Each of the two static inject
 * helpers can also be called alone to set a single field.
 */
package mobi.garlavel.studio.comics;

import co.milavia.bricks.art.bitmap.recycle.BitmapPool;
import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.main.WindowInsetsManager;
import mobi.garlavel.studio.StudioAnalyticsManager;

/**
 * Fills the injected fields of a RageEditorActivity: the three inherited from GarlaVelActivity, plus
 * a BitmapPool and a StudioAnalyticsManager. It keeps Providers, so each injectMembers call
 * fetches fresh values according to each binding's scope.
 */
public final class RageEditorActivity_MembersInjector implements MembersInjector<RageEditorActivity> {
    public final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;
    public final Provider<WindowInsetsManager> windowInsetsManagerProvider;
    public final Provider<RxActivityResultManager> rxActivityResultManagerProvider;
    public final Provider<BitmapPool> bitmapPoolProvider;
    public final Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider;

    public RageEditorActivity_MembersInjector(
            Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
            Provider<WindowInsetsManager> windowInsetsManagerProvider,
            Provider<RxActivityResultManager> rxActivityResultManagerProvider,
            Provider<BitmapPool> bitmapPoolProvider,
            Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider) {
        this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
        this.windowInsetsManagerProvider = windowInsetsManagerProvider;
        this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
        this.bitmapPoolProvider = bitmapPoolProvider;
        this.studioAnalyticsManagerProvider = studioAnalyticsManagerProvider;
    }

    /**
     * Static factory used in place of the constructor. The five providers are passed through in
     * the same order, and none is read here.
     */
    public static MembersInjector<RageEditorActivity> create(
            Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
            Provider<WindowInsetsManager> windowInsetsManagerProvider,
            Provider<RxActivityResultManager> rxActivityResultManagerProvider,
            Provider<BitmapPool> bitmapPoolProvider,
            Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider) {
        return new RageEditorActivity_MembersInjector(
                activityViewStatesHolderProvider,
                windowInsetsManagerProvider,
                rxActivityResultManagerProvider,
                bitmapPoolProvider,
                studioAnalyticsManagerProvider);
    }

    @Override
    public void injectMembers(RageEditorActivity instance) {
        // Inherited fields are set first, through the GarlaVelActivity helpers. The two fields
        // declared on RageEditorActivity follow.
        GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
        // Each DoubleCheck.lazy call makes a new Lazy that calls get() on its provider at most
        // once and caches the result. These objects are created only when the activity first asks
        // for them.
        GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
        // Both of the activity's own fields are resolved eagerly and in this order, so the bitmap
        // pool is built before the analytics manager. An exception from either stops injection and
        // leaves any later field unset.
        injectMBitmapPool(instance, bitmapPoolProvider.get());
        injectMStudioAnalyticsManager(instance, studioAnalyticsManagerProvider.get());
    }

    /**
     * The helper writes the field directly, so mBitmapPool must be reachable from this package.
     * The annotation ties the helper to that field.
     */
    @InjectedFieldSignature("mobi.garlavel.studio.comics.RageEditorActivity.mBitmapPool")
    public static void injectMBitmapPool(RageEditorActivity instance, BitmapPool mBitmapPool) {
        instance.mBitmapPool = mBitmapPool;
    }

    /**
     * Same pattern as injectMBitmapPool. No check is made, so a null argument is stored as is.
     */
    @InjectedFieldSignature("mobi.garlavel.studio.comics.RageEditorActivity.mStudioAnalyticsManager")
    public static void injectMStudioAnalyticsManager(RageEditorActivity instance, StudioAnalyticsManager mStudioAnalyticsManager) {
        instance.mStudioAnalyticsManager = mStudioAnalyticsManager;
    }
}
