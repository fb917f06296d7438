/*
 * Builds toolbar presenters for Dagger from a view-model provider and an activity provider, stored
 * by the constructor or by create. Each get() reads both providers and passes the results to
 * newInstance, which calls the presenter constructor, so every call returns a new presenter.
 */
package mobi.garlavel.studio.publish.schedule.presenters;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.studio.publish.schedule.PublishScheduleSettingsViewModel;

public final class PublishScheduleSettingsToolbarPresenter_Factory implements Factory<PublishScheduleSettingsToolbarPresenter> {
    public final Provider<PublishScheduleSettingsViewModel> viewModelProvider;

    public final Provider<Activity> activityProvider;

    public PublishScheduleSettingsToolbarPresenter_Factory(
            Provider<PublishScheduleSettingsViewModel> viewModelProvider,
            Provider<Activity> activityProvider) {
        this.viewModelProvider = viewModelProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public PublishScheduleSettingsToolbarPresenter get() {
        // The activity is fetched from its provider on each call; the factory holds only the
        // provider, never an activity itself.
        return newInstance(this.viewModelProvider.get(), this.activityProvider.get());
    }

    public static PublishScheduleSettingsToolbarPresenter_Factory create(
            Provider<PublishScheduleSettingsViewModel> viewModelProvider,
            Provider<Activity> activityProvider) {
        return new PublishScheduleSettingsToolbarPresenter_Factory(viewModelProvider, activityProvider);
    }

    /**
     * Used directly when the view model and activity are already at hand.
     */
    public static PublishScheduleSettingsToolbarPresenter newInstance(
            PublishScheduleSettingsViewModel viewModel, Activity activity) {
        return new PublishScheduleSettingsToolbarPresenter(viewModel, activity);
    }
}
