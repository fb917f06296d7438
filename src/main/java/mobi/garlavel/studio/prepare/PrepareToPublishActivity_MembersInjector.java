/*
 * Sets the injected members of a PrepareToPublishActivity from Dagger providers that were stored
 * at construction. The constructor or create only keeps the providers. injectMembers later
 * resolves them and writes the results into the activity through static per-field setters,
 * starting with the base-class fields. The two base-class values are passed as Dagger Lazy
 * wrappers, so their providers are consulted only when the activity first asks for them. The three
 * studio and session values are fetched during injection itself.
 */
package mobi.garlavel.studio.prepare;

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

/**
 * Fills the injectable fields of PrepareToPublishActivity from six providers. The three fields
 * inherited from GarlaVelActivity are set through that class's own static inject methods.
 */
public final class PrepareToPublishActivity_MembersInjector
implements MembersInjector<PrepareToPublishActivity> {
    /**
     * Providers are kept unresolved, so nothing is built until injectMembers runs. Whether two
     * injected activities share an instance depends on the provider's own scope.
     */
    public final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;
    public final Provider<WindowInsetsManager> windowInsetsManagerProvider;
    public final Provider<RxActivityResultManager> rxActivityResultManagerProvider;
    public final Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider;
    public final Provider<StudioCriterion> studioCriterionProvider;
    public final Provider<AuthSessionManager> authSessionManagerProvider;

    /**
     * Arguments are stored by position into the six provider fields as given, with no checks; a
     * bad provider only shows up when its value is requested.
     */
    public PrepareToPublishActivity_MembersInjector(Provider<ActivityViewStatesHolderImpl> provider, Provider<WindowInsetsManager> provider2, Provider<RxActivityResultManager> provider3, Provider<StudioAnalyticsManager> provider4, Provider<StudioCriterion> provider5, Provider<AuthSessionManager> provider6) {
        this.activityViewStatesHolderProvider = provider;
        this.windowInsetsManagerProvider = provider2;
        this.rxActivityResultManagerProvider = provider3;
        this.studioAnalyticsManagerProvider = provider4;
        this.studioCriterionProvider = provider5;
        this.authSessionManagerProvider = provider6;
    }

    /**
     * Static factory that does nothing beyond calling the constructor with the same argument
     * order.
     */
    public static MembersInjector<PrepareToPublishActivity> create(Provider<ActivityViewStatesHolderImpl> provider, Provider<WindowInsetsManager> provider2, Provider<RxActivityResultManager> provider3, Provider<StudioAnalyticsManager> provider4, Provider<StudioCriterion> provider5, Provider<AuthSessionManager> provider6) {
        return new PrepareToPublishActivity_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Static, so injectors of subclasses can set this field without an instance of this injector,
     * as the GarlaVelActivity calls below do.
     */
    @InjectedFieldSignature(value="mobi.garlavel.studio.prepare.PrepareToPublishActivity.mAuthSessionManager")
    public static void injectMAuthSessionManager(PrepareToPublishActivity prepareToPublishActivity, AuthSessionManager authSessionManager) {
        prepareToPublishActivity.authSessionManager = authSessionManager;
    }

    /**
     * Plain field write with no checks; calling it alone sets or replaces just this one field on
     * an already built activity.
     */
    @InjectedFieldSignature(value="mobi.garlavel.studio.prepare.PrepareToPublishActivity.mStudioAnalyticsManager")
    public static void injectMStudioAnalyticsManager(PrepareToPublishActivity prepareToPublishActivity, StudioAnalyticsManager studioAnalyticsManager) {
        prepareToPublishActivity.analyticsManager = studioAnalyticsManager;
    }

    @InjectedFieldSignature(value="mobi.garlavel.studio.prepare.PrepareToPublishActivity.mStudioCriterion")
    public static void injectMStudioCriterion(PrepareToPublishActivity prepareToPublishActivity, StudioCriterion studioCriterion) {
        prepareToPublishActivity.studioCriterion = studioCriterion;
    }

    @Override
    public void injectMembers(PrepareToPublishActivity object) {
        // DoubleCheck.lazy wraps the provider so its get() runs on the first Lazy.get() and that
        // value is reused afterwards for this activity.
        GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(object, DoubleCheck.lazy(this.activityViewStatesHolderProvider));
        GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(object, DoubleCheck.lazy(this.rxActivityResultManagerProvider));
        // These get() calls run now and in this order. If one throws, the fields written before it
        // stay set and the later ones stay unset.
        PrepareToPublishActivity_MembersInjector.injectMStudioAnalyticsManager(object, this.studioAnalyticsManagerProvider.get());
        PrepareToPublishActivity_MembersInjector.injectMStudioCriterion(object, this.studioCriterionProvider.get());
        PrepareToPublishActivity_MembersInjector.injectMAuthSessionManager(object, this.authSessionManagerProvider.get());
    }
}
