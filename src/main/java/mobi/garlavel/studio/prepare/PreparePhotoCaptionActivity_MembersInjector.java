/*
 * Fills a PreparePhotoCaptionActivity's injected fields from seven providers supplied once,
 * through create() or the constructor. Inherited fields are set through the static inject methods
 * of the GarlaVelActivity and PrepareToPublishActivity injectors, and the activity's own pool
 * through injectMBitmapPool. Two of the dependencies are handed over as lazy wrappers, and the
 * rest are fetched while injectMembers runs. The injector keeps only its final providers, so it
 * carries no state from one injected activity to the next.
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

public final class PreparePhotoCaptionActivity_MembersInjector implements MembersInjector<PreparePhotoCaptionActivity> {
    /**
     * Each field keeps a provider for one dependency type; a provider is asked for its value only
     * inside injectMembers or through a lazy wrapper.
     */
    public final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;
    public final Provider<BitmapPool> bitmapPoolProvider;
    public final Provider<AuthSessionManager> authSessionManagerProvider;
    public final Provider<RxActivityResultManager> activityResultManagerProvider;
    public final Provider<StudioAnalyticsManager> analyticsManagerProvider;
    public final Provider<StudioCriterion> studioCriterionProvider;
    public final Provider<WindowInsetsManager> windowInsetsManagerProvider;

    /**
     * Parameter order differs from field order, but every parameter has its own Provider type, so
     * an argument passed in the wrong position is a compile error rather than a silent mix-up.
     */
    public PreparePhotoCaptionActivity_MembersInjector(Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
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
     * Passes its arguments straight to the constructor in the same order and caches nothing, so
     * every call produces a new injector.
     */
    public static MembersInjector<PreparePhotoCaptionActivity> create(Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
                                                                                     Provider<WindowInsetsManager> windowInsetsManagerProvider,
                                                                                     Provider<RxActivityResultManager> activityResultManagerProvider,
                                                                                     Provider<StudioAnalyticsManager> analyticsManagerProvider,
                                                                                     Provider<StudioCriterion> studioCriterionProvider,
                                                                                     Provider<AuthSessionManager> authSessionManagerProvider,
                                                                                     Provider<BitmapPool> bitmapPoolProvider) {
        return new PreparePhotoCaptionActivity_MembersInjector(activityViewStatesHolderProvider,
                windowInsetsManagerProvider,
                activityResultManagerProvider,
                analyticsManagerProvider,
                studioCriterionProvider,
                authSessionManagerProvider,
                bitmapPoolProvider);
    }

    /**
     * Static so the field can be set without an injector instance. It writes bitmapPool directly,
     * replacing any earlier value, and a null argument leaves the field null.
     */
    @InjectedFieldSignature("mobi.garlavel.studio.prepare.PreparePhotoCaptionActivity.mBitmapPool")
    public static void injectMBitmapPool(PreparePhotoCaptionActivity instance, BitmapPool mBitmapPool) {
        instance.bitmapPool = mBitmapPool;
    }

    @Override
    public void injectMembers(PreparePhotoCaptionActivity instance) {
        // Fields are set in inheritance order: GarlaVelActivity's three first, then
        // PrepareToPublishActivity's three, and this class's pool last. Each provider's get() runs
        // once per call, so whether an object is shared across activities depends on that
        // provider's binding.
        GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
        // Like the view-state holder above, the result manager is wrapped by DoubleCheck.lazy, so
        // it is built on the first Lazy.get() and the same instance is returned on every later
        // call.
        GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(activityResultManagerProvider));
        // These three are obtained immediately. If one provider throws, injection stops here and
        // the following fields, including the pool, stay unset.
        PrepareToPublishActivity_MembersInjector.injectMStudioAnalyticsManager(instance, analyticsManagerProvider.get());
        PrepareToPublishActivity_MembersInjector.injectMStudioCriterion(instance, studioCriterionProvider.get());
        PrepareToPublishActivity_MembersInjector.injectMAuthSessionManager(instance, authSessionManagerProvider.get());
        injectMBitmapPool(instance, bitmapPoolProvider.get());
    }
}
