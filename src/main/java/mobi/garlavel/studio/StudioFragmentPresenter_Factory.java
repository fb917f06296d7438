/*
 * Builds StudioFragmentPresenter objects from six providers: an Activity, a
 * StudioAnalyticsManager, an RxActivityResultManager, a StudioFragmentViewModel, a StudioCriterion
 * and an AuthSessionManager. get() resolves all six on each call and passes them to newInstance,
 * which calls the presenter constructor. StudioFragment_MembersInjector takes its presenter from a
 * Provider<StudioFragmentPresenter> and writes it into the fragment's presenter field.
 */
package mobi.garlavel.studio;

import android.app.Activity;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.studio.ab.StudioCriterion;

public final class StudioFragmentPresenter_Factory implements Factory<StudioFragmentPresenter> {
    public final Provider<Activity> activityProvider;
    public final Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider;
    public final Provider<RxActivityResultManager> rxActivityResultManagerProvider;
    public final Provider<StudioFragmentViewModel> studioFragmentViewModelProvider;
    public final Provider<StudioCriterion> studioCriterionProvider;
    public final Provider<AuthSessionManager> authSessionManagerProvider;

    public StudioFragmentPresenter_Factory(Provider<Activity> activityProvider, Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider, Provider<RxActivityResultManager> rxActivityResultManagerProvider, Provider<StudioFragmentViewModel> studioFragmentViewModelProvider, Provider<StudioCriterion> studioCriterionProvider, Provider<AuthSessionManager> authSessionManagerProvider) {
        this.activityProvider = activityProvider;
        this.studioAnalyticsManagerProvider = studioAnalyticsManagerProvider;
        this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
        this.studioFragmentViewModelProvider = studioFragmentViewModelProvider;
        this.studioCriterionProvider = studioCriterionProvider;
        this.authSessionManagerProvider = authSessionManagerProvider;
    }

    @Override
    public StudioFragmentPresenter get() {
        // Every call constructs a new presenter and asks each provider again, including for the
        // StudioFragmentViewModel. Whether two presenters share a view model or an activity
        // therefore depends on what those providers return, not on this factory.
        return newInstance(activityProvider.get(), studioAnalyticsManagerProvider.get(), rxActivityResultManagerProvider.get(), studioFragmentViewModelProvider.get(), studioCriterionProvider.get(), authSessionManagerProvider.get());
    }

    public static StudioFragmentPresenter_Factory create(Provider<Activity> activityProvider, Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider, Provider<RxActivityResultManager> rxActivityResultManagerProvider, Provider<StudioFragmentViewModel> studioFragmentViewModelProvider, Provider<StudioCriterion> studioCriterionProvider, Provider<AuthSessionManager> authSessionManagerProvider) {
        return new StudioFragmentPresenter_Factory(activityProvider, studioAnalyticsManagerProvider, rxActivityResultManagerProvider, studioFragmentViewModelProvider, studioCriterionProvider, authSessionManagerProvider);
    }

    /**
     * Static entry that builds a presenter from objects already at hand, without providers; the
     * arguments must stay in the constructor's order.
     */
    public static StudioFragmentPresenter newInstance(Activity activity, StudioAnalyticsManager studioAnalyticsManager, RxActivityResultManager rxActivityResultManager, StudioFragmentViewModel studioFragmentViewModel, StudioCriterion studioCriterion, AuthSessionManager authSessionManager) {
        return new StudioFragmentPresenter(activity, studioAnalyticsManager, rxActivityResultManager, studioFragmentViewModel, studioCriterion, authSessionManager);
    }
}
