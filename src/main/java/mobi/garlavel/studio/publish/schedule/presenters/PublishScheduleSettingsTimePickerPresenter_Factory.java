/*
 * Builds time-picker presenters for Dagger from three providers: one for the view model, one for a
 * fragment and one for a time-picker binder, stored by the constructor or by create. Each get()
 * reads every provider in that order and hands the values to newInstance, which calls the
 * presenter constructor. No instance is kept, so repeated get() calls give separate presenters.
 */
package mobi.garlavel.studio.publish.schedule.presenters;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.studio.publish.schedule.PublishScheduleSettingsViewModel;
import mobi.garlavel.studio.publish.schedule.binders.PublishScheduleSettingsTimePickerBinder;

public final class PublishScheduleSettingsTimePickerPresenter_Factory implements Factory<PublishScheduleSettingsTimePickerPresenter> {
    public final Provider<PublishScheduleSettingsViewModel> viewModelProvider;

    public final Provider<Fragment> fragmentProvider;

    public final Provider<PublishScheduleSettingsTimePickerBinder> binderProvider;

    public PublishScheduleSettingsTimePickerPresenter_Factory(
            Provider<PublishScheduleSettingsViewModel> viewModelProvider,
            Provider<Fragment> fragmentProvider,
            Provider<PublishScheduleSettingsTimePickerBinder> binderProvider) {
        this.viewModelProvider = viewModelProvider;
        this.fragmentProvider = fragmentProvider;
        this.binderProvider = binderProvider;
    }

    @Override
    public PublishScheduleSettingsTimePickerPresenter get() {
        // The providers decide whether the view model or fragment is shared between presenters,
        // since this factory asks them afresh on each call.
        return newInstance(this.viewModelProvider.get(), this.fragmentProvider.get(), this.binderProvider.get());
    }

    public static PublishScheduleSettingsTimePickerPresenter_Factory create(
            Provider<PublishScheduleSettingsViewModel> viewModelProvider,
            Provider<Fragment> fragmentProvider,
            Provider<PublishScheduleSettingsTimePickerBinder> binderProvider) {
        return new PublishScheduleSettingsTimePickerPresenter_Factory(viewModelProvider, fragmentProvider, binderProvider);
    }

    /**
     * Builds a presenter straight from dependencies that are already resolved, bypassing the
     * providers.
     */
    public static PublishScheduleSettingsTimePickerPresenter newInstance(
            PublishScheduleSettingsViewModel viewModel, Fragment fragment,
            PublishScheduleSettingsTimePickerBinder binder) {
        return new PublishScheduleSettingsTimePickerPresenter(viewModel, fragment, binder);
    }
}
