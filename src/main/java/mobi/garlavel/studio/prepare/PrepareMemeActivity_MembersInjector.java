/*
 * Fills a PrepareMemeActivity's injected fields from seven Dagger providers that are handed in
 * once, through create() or the constructor, and kept for reuse. injectMembers works down the
 * class hierarchy. It reuses the static inject methods of GarlaVelActivity_MembersInjector and
 * PrepareToPublishActivity_MembersInjector for inherited fields, and its own injectMBitmapPool for
 * the pool. The view-state holder and the activity-result manager go in as lazy wrappers, so those
 * objects are made on first use. The analytics manager, criterion, session manager and pool are
 * fetched during injection. The injector holds only final providers, so one instance can inject
 * any number of activities.
 */
package mobi.garlavel.studio.prepare;

import co.milavia.bricks.art.bitmap.recycle.BitmapPool;
import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.main.WindowInsetsManager;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.studio.StudioAnalyticsManager;
import mobi.garlavel.studio.ab.StudioCriterion;

public final class PrepareMemeActivity_MembersInjector implements MembersInjector<PrepareMemeActivity> {
    /**
     * Providers are stored rather than resolved, so nothing is created until injectMembers or a
     * lazy wrapper asks for it.
     */
    public final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;
    public final Provider<BitmapPool> bitmapPoolProvider;
    public final Provider<AuthSessionManager> authSessionManagerProvider;
    public final Provider<RxActivityResultManager> activityResultManagerProvider;
    public final Provider<StudioAnalyticsManager> analyticsManagerProvider;
    public final Provider<StudioCriterion> studioCriterionProvider;
    public final Provider<WindowInsetsManager> windowInsetsManagerProvider;

    /**
     * Parameters arrive in a different order from the field declarations. Every parameter has a
     * distinct Provider type, so passing two in swapped order fails to compile rather than wiring
     * one dependency into another's field.
     */
    public PrepareMemeActivity_MembersInjector(Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
                                               Provider<WindowInsetsManager> windowInsetsManagerProvider,
                                               Provider<RxActivityResultManager> activityResultManagerProvider,
                                               Provider<StudioAnalyticsManager> analyticsManagerProvider,
                                               Provider<StudioCriterion> studioCriterionProvider,
                                               Provider<AuthSessionManager> authSessionManagerProvider,
                                               Provider<BitmapPool> bitmapPoolProvider) {
        this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
        this.windowInsetsManagerProvider = windowInsetsManagerProvider;
        this.activityResultManagerProvider = activityResultManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.studioCriterionProvider = studioCriterionProvider;
        this.authSessionManagerProvider = authSessionManagerProvider;
        this.bitmapPoolProvider = bitmapPoolProvider;
    }

    /**
     * Forwards its arguments unchanged and in the same order to the constructor. It caches
     * nothing, so each call returns a separate injector.
     */
    public static MembersInjector<PrepareMemeActivity> create(Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
                                                                                     Provider<WindowInsetsManager> windowInsetsManagerProvider,
                                                                                     Provider<RxActivityResultManager> activityResultManagerProvider,
                                                                                     Provider<StudioAnalyticsManager> analyticsManagerProvider,
                                                                                     Provider<StudioCriterion> studioCriterionProvider,
                                                                                     Provider<AuthSessionManager> authSessionManagerProvider,
                                                                                     Provider<BitmapPool> bitmapPoolProvider) {
        return new PrepareMemeActivity_MembersInjector(activityViewStatesHolderProvider,
                windowInsetsManagerProvider,
                activityResultManagerProvider,
                analyticsManagerProvider,
                studioCriterionProvider,
                authSessionManagerProvider,
                bitmapPoolProvider);
    }

    /**
     * Static so the pool can be set without an injector instance. It overwrites whatever
     * bitmapPool held, and a null argument leaves the field null.
     */
    @InjectedFieldSignature("mobi.garlavel.studio.prepare.PrepareMemeActivity.mBitmapPool")
    public static void injectMBitmapPool(PrepareMemeActivity instance, BitmapPool mBitmapPool) {
        instance.bitmapPool = mBitmapPool;
    }

    @Override
    public void injectMembers(PrepareMemeActivity instance) {
        // Fields are set in inheritance order: GarlaVelActivity's first, then
        // PrepareToPublishActivity's, then this class's own pool. Each get() runs once per call,
        // so whether a fresh object is made depends on how that provider is bound.
        GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
        GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(activityResultManagerProvider));
        // Unlike the two lazy fields, these three are resolved immediately. A provider that throws
        // here aborts injectMembers and leaves the later fields, including the pool, unset.
        PrepareToPublishActivity_MembersInjector.injectMStudioAnalyticsManager(instance, analyticsManagerProvider.get());
        PrepareToPublishActivity_MembersInjector.injectMStudioCriterion(instance, studioCriterionProvider.get());
        PrepareToPublishActivity_MembersInjector.injectMAuthSessionManager(instance, authSessionManagerProvider.get());
        injectMBitmapPool(instance, bitmapPoolProvider.get());
    }
}
