/*
 * Injects a PublishScheduleSettingsFragment in two stages. First it sets the toolbar controller
 * and view-states holder that the fragment shares with ToolbarFragment, using that class's
 * injector. Then it sets the four presenters for the toolbar, date, time and switch sections.
 * Every provider is resolved eagerly inside injectMembers, with one get per field per call. The
 * static inject methods let other code set a single field without building this injector.
 */
package mobi.garlavel.studio.publish.schedule;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ui.viewstate.FragmentViewStatesHolderImpl;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.studio.publish.schedule.presenters.PublishScheduleSettingsDatePickerPresenter;
import mobi.garlavel.studio.publish.schedule.presenters.PublishScheduleSettingsSwitchPresenter;
import mobi.garlavel.studio.publish.schedule.presenters.PublishScheduleSettingsTimePickerPresenter;
import mobi.garlavel.studio.publish.schedule.presenters.PublishScheduleSettingsToolbarPresenter;

public final class PublishScheduleSettingsFragment_MembersInjector implements MembersInjector<PublishScheduleSettingsFragment> {
    /**
     * Six providers, one for each injected field. None is wrapped in a Lazy, so every dependency
     * is created or fetched during injection.
     */
    public final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;
    public final Provider<ToolbarController> toolbarControllerProvider;
    public final Provider<PublishScheduleSettingsDatePickerPresenter> datePresenterProvider;
    public final Provider<PublishScheduleSettingsSwitchPresenter> switchPresenterProvider;
    public final Provider<PublishScheduleSettingsTimePickerPresenter> timePresenterProvider;
    public final Provider<PublishScheduleSettingsToolbarPresenter> toolbarPresenterProvider;

    /**
     * Parameter order is the toolbar controller, the view-states holder, then the toolbar, date,
     * time and switch presenters. create forwards its arguments by position in this same order, so
     * the two signatures must change together.
     */
    public PublishScheduleSettingsFragment_MembersInjector(Provider<ToolbarController> provider, Provider<FragmentViewStatesHolderImpl> provider2, Provider<PublishScheduleSettingsToolbarPresenter> provider3, Provider<PublishScheduleSettingsDatePickerPresenter> provider4, Provider<PublishScheduleSettingsTimePickerPresenter> provider5, Provider<PublishScheduleSettingsSwitchPresenter> provider6) {
        this.toolbarControllerProvider = provider;
        this.fragmentViewStatesHolderProvider = provider2;
        this.toolbarPresenterProvider = provider3;
        this.datePresenterProvider = provider4;
        this.timePresenterProvider = provider5;
        this.switchPresenterProvider = provider6;
    }

    /**
     * Returns the injector as a MembersInjector, so callers depend only on the interface.
     */
    public static MembersInjector<PublishScheduleSettingsFragment> create(Provider<ToolbarController> provider, Provider<FragmentViewStatesHolderImpl> provider2, Provider<PublishScheduleSettingsToolbarPresenter> provider3, Provider<PublishScheduleSettingsDatePickerPresenter> provider4, Provider<PublishScheduleSettingsTimePickerPresenter> provider5, Provider<PublishScheduleSettingsSwitchPresenter> provider6) {
        return new PublishScheduleSettingsFragment_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Each inject method assigns straight to a non-private fragment field with no null check.
     * Passing null stores null in that presenter field.
     */
    @InjectedFieldSignature("mobi.garlavel.studio.publish.schedule.PublishScheduleSettingsFragment.datePresenter")
    public static void injectDatePresenter(PublishScheduleSettingsFragment publishScheduleSettingsFragment, PublishScheduleSettingsDatePickerPresenter publishScheduleSettingsDatePickerPresenter) {
        publishScheduleSettingsFragment.datePresenter = publishScheduleSettingsDatePickerPresenter;
    }

    @InjectedFieldSignature("mobi.garlavel.studio.publish.schedule.PublishScheduleSettingsFragment.switchPresenter")
    public static void injectSwitchPresenter(PublishScheduleSettingsFragment publishScheduleSettingsFragment, PublishScheduleSettingsSwitchPresenter publishScheduleSettingsSwitchPresenter) {
        publishScheduleSettingsFragment.switchPresenter = publishScheduleSettingsSwitchPresenter;
    }

    @InjectedFieldSignature("mobi.garlavel.studio.publish.schedule.PublishScheduleSettingsFragment.timePresenter")
    public static void injectTimePresenter(PublishScheduleSettingsFragment publishScheduleSettingsFragment, PublishScheduleSettingsTimePickerPresenter publishScheduleSettingsTimePickerPresenter) {
        publishScheduleSettingsFragment.timePresenter = publishScheduleSettingsTimePickerPresenter;
    }

    @InjectedFieldSignature("mobi.garlavel.studio.publish.schedule.PublishScheduleSettingsFragment.toolbarPresenter")
    public static void injectToolbarPresenter(PublishScheduleSettingsFragment publishScheduleSettingsFragment, PublishScheduleSettingsToolbarPresenter publishScheduleSettingsToolbarPresenter) {
        publishScheduleSettingsFragment.toolbarPresenter = publishScheduleSettingsToolbarPresenter;
    }

    @Override
    public void injectMembers(PublishScheduleSettingsFragment publishScheduleSettingsFragment) {
        // Base-class fields are set first through ToolbarFragment's injector, so inherited members
        // are in place before the subclass presenters.
        ToolbarFragment_MembersInjector.injectToolbarController(publishScheduleSettingsFragment, this.toolbarControllerProvider.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(publishScheduleSettingsFragment, this.fragmentViewStatesHolderProvider.get());
        // Presenters are set in toolbar, date, time, switch order. Each get runs at this point, so
        // a provider that throws stops injection and leaves the later presenter fields unset.
        injectToolbarPresenter(publishScheduleSettingsFragment, this.toolbarPresenterProvider.get());
        injectDatePresenter(publishScheduleSettingsFragment, this.datePresenterProvider.get());
        injectTimePresenter(publishScheduleSettingsFragment, this.timePresenterProvider.get());
        injectSwitchPresenter(publishScheduleSettingsFragment, this.switchPresenterProvider.get());
    }
}
