/*
 * Builds switch presenters for Dagger from two providers, one for a view model and one for a
 * switch binder, held in fields set by the constructor or by create. Each get() reads both
 * providers and hands the values to newInstance, which calls the presenter constructor. Nothing is
 * cached, so every call yields a new presenter.
 */
package mobi.garlavel.studio.publish.schedule.presenters;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.studio.publish.schedule.PublishScheduleSettingsViewModel;
import mobi.garlavel.studio.publish.schedule.binders.PublishScheduleSettingsSwitchBinder;

public final class PublishScheduleSettingsSwitchPresenter_Factory implements Factory<PublishScheduleSettingsSwitchPresenter> {
    public final Provider<PublishScheduleSettingsViewModel> viewModelProvider;

    public final Provider<PublishScheduleSettingsSwitchBinder> binderProvider;

    public PublishScheduleSettingsSwitchPresenter_Factory(
            Provider<PublishScheduleSettingsViewModel> viewModelProvider,
            Provider<PublishScheduleSettingsSwitchBinder> binderProvider) {
        this.viewModelProvider = viewModelProvider;
        this.binderProvider = binderProvider;
    }

    @Override
    public PublishScheduleSettingsSwitchPresenter get() {
        // Both providers are read on each call, the view model first and then the binder.
        return newInstance(this.viewModelProvider.get(), this.binderProvider.get());
    }

    public static PublishScheduleSettingsSwitchPresenter_Factory create(
            Provider<PublishScheduleSettingsViewModel> viewModelProvider,
            Provider<PublishScheduleSettingsSwitchBinder> binderProvider) {
        return new PublishScheduleSettingsSwitchPresenter_Factory(viewModelProvider, binderProvider);
    }

    /**
     * Direct construction path for callers that hold the dependencies themselves.
     */
    public static PublishScheduleSettingsSwitchPresenter newInstance(
            PublishScheduleSettingsViewModel viewModel, PublishScheduleSettingsSwitchBinder binder) {
        return new PublishScheduleSettingsSwitchPresenter(viewModel, binder);
    }
}
