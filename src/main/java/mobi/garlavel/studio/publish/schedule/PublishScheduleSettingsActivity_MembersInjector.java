/*
 * Prepares a schedule-settings activity for use. injectMembers passes two base-activity
 * dependencies to the GarlaVelActivity injector, wrapped as lazy values, and assigns the view
 * model directly. The view-states holder and the result manager are therefore not built until
 * first use, while the view model provider is resolved once on every injection.
 */
package mobi.garlavel.studio.publish.schedule;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.main.WindowInsetsManager;

/**
 * Fills the injected fields of PublishScheduleSettingsActivity, including the three it inherits
 * from GarlaVelActivity.
 */
public final class PublishScheduleSettingsActivity_MembersInjector implements MembersInjector<PublishScheduleSettingsActivity> {
    public final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;
    public final Provider<RxActivityResultManager> rxActivityResultManagerProvider;
    public final Provider<WindowInsetsManager> windowInsetsManagerProvider;
    public final Provider<PublishScheduleSettingsViewModel> viewModelProvider;

    /**
     * Parameters arrive in the order create receives them, not in field order. Callers of create
     * must follow this same order.
     */
    public PublishScheduleSettingsActivity_MembersInjector(Provider<ActivityViewStatesHolderImpl> provider, Provider<WindowInsetsManager> provider2, Provider<RxActivityResultManager> provider3, Provider<PublishScheduleSettingsViewModel> provider4) {
        this.activityViewStatesHolderProvider = provider;
        this.windowInsetsManagerProvider = provider2;
        this.rxActivityResultManagerProvider = provider3;
        this.viewModelProvider = provider4;
    }

    public static MembersInjector<PublishScheduleSettingsActivity> create(Provider<ActivityViewStatesHolderImpl> provider, Provider<WindowInsetsManager> provider2, Provider<RxActivityResultManager> provider3, Provider<PublishScheduleSettingsViewModel> provider4) {
        return new PublishScheduleSettingsActivity_MembersInjector(provider, provider2, provider3, provider4);
    }

    @InjectedFieldSignature("mobi.garlavel.studio.publish.schedule.PublishScheduleSettingsActivity.viewModel")
    public static void injectViewModel(PublishScheduleSettingsActivity publishScheduleSettingsActivity, PublishScheduleSettingsViewModel publishScheduleSettingsViewModel) {
        publishScheduleSettingsActivity.viewModel = publishScheduleSettingsViewModel;
    }

    @Override
    public void injectMembers(PublishScheduleSettingsActivity publishScheduleSettingsActivity) {
        // DoubleCheck.lazy wraps the provider so that the holder is fetched at most once, on first
        // access, and that same instance is returned afterwards. Each injectMembers call creates a
        // new Lazy, so separate activities do not share one.
        GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(publishScheduleSettingsActivity, DoubleCheck.lazy(this.activityViewStatesHolderProvider));
        GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(publishScheduleSettingsActivity, DoubleCheck.lazy(this.rxActivityResultManagerProvider));
        // Unlike the two inherited fields above, the view model is resolved right away. Every
        // injection therefore asks its provider for an instance.
        injectViewModel(publishScheduleSettingsActivity, this.viewModelProvider.get());
    }
}
