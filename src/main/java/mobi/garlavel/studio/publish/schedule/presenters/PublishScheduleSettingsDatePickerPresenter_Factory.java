/*
 * Builds date-picker presenters for Dagger. The three providers passed to the constructor or to
 * create are kept in fields. Each get() call asks the providers for a view model, a fragment and a
 * binder, in that order, and passes them to newInstance, which calls the presenter constructor.
 * Nothing is cached here, so every get() yields a new presenter.
 */
package mobi.garlavel.studio.publish.schedule.presenters;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.studio.publish.schedule.PublishScheduleSettingsViewModel;
import mobi.garlavel.studio.publish.schedule.binders.PublishScheduleSettingsDatePickerBinder;

public final class PublishScheduleSettingsDatePickerPresenter_Factory implements Factory<PublishScheduleSettingsDatePickerPresenter> {
    public final Provider<PublishScheduleSettingsViewModel> viewModelProvider;

    public final Provider<Fragment> fragmentProvider;

    public final Provider<PublishScheduleSettingsDatePickerBinder> binderProvider;

    public PublishScheduleSettingsDatePickerPresenter_Factory(
            Provider<PublishScheduleSettingsViewModel> viewModelProvider,
            Provider<Fragment> fragmentProvider, Provider<PublishScheduleSettingsDatePickerBinder> binderProvider) {
        this.viewModelProvider = viewModelProvider;
        this.fragmentProvider = fragmentProvider;
        this.binderProvider = binderProvider;
    }

    @Override
    public PublishScheduleSettingsDatePickerPresenter get() {
        // The providers are queried on every call, so any sharing of the view model, fragment or
        // binder between presenters depends on the providers and not on this factory.
        return newInstance(this.viewModelProvider.get(), this.fragmentProvider.get(), this.binderProvider.get());
    }

    public static PublishScheduleSettingsDatePickerPresenter_Factory create(
            Provider<PublishScheduleSettingsViewModel> viewModelProvider,
            Provider<Fragment> fragmentProvider, Provider<PublishScheduleSettingsDatePickerBinder> binderProvider) {
        return new PublishScheduleSettingsDatePickerPresenter_Factory(viewModelProvider, fragmentProvider, binderProvider);
    }

    /**
     * Lets callers that already hold the three dependencies build a presenter without going
     * through providers.
     */
    public static PublishScheduleSettingsDatePickerPresenter newInstance(
            PublishScheduleSettingsViewModel viewModel, Fragment fragment,
            PublishScheduleSettingsDatePickerBinder binder) {
        return new PublishScheduleSettingsDatePickerPresenter(viewModel, fragment, binder);
    }
}
