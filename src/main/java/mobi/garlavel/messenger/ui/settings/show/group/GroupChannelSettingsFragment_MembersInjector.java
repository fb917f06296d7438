/*
 * Dagger MembersInjector that fills the fragment's injected fields from five providers. Two of
 * them serve fields inherited from ToolbarFragment, and three serve the fragment's own controllers
 * and view model factory. injectMembers must run before the fragment's lifecycle callbacks read
 * those fields. The static inject methods set one field each, so a component can also inject
 * fields one at a time.
 */
package mobi.garlavel.messenger.ui.settings.show.group;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;

public final class GroupChannelSettingsFragment_MembersInjector implements MembersInjector<GroupChannelSettingsFragment> {
  public final Provider<ToolbarController> toolbarControllerProvider;

  public final Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider;

  public final Provider<GroupChannelSettingsViewController> settingsViewControllerProvider;

  public final Provider<GroupChannelSettingsMenuController> settingsMenuControllerProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The constructor only stores the providers and resolves nothing. Dependencies are looked up
   * later, when injectMembers runs.
   */
  public GroupChannelSettingsFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<GroupChannelSettingsViewController> settingsViewControllerProvider,
      Provider<GroupChannelSettingsMenuController> settingsMenuControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.viewStatesHolderProvider = viewStatesHolderProvider;
    this.settingsViewControllerProvider = settingsViewControllerProvider;
    this.settingsMenuControllerProvider = settingsMenuControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that returns a new injector over the same five providers; it behaves
   * exactly like the constructor.
   */
  public static MembersInjector<GroupChannelSettingsFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<GroupChannelSettingsViewController> settingsViewControllerProvider,
      Provider<GroupChannelSettingsMenuController> settingsMenuControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GroupChannelSettingsFragment_MembersInjector(toolbarControllerProvider, viewStatesHolderProvider, settingsViewControllerProvider, settingsMenuControllerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GroupChannelSettingsFragment instance) {
    // The base class fields are set through ToolbarFragment's own injector. As a result they are
    // filled before this subclass's fields.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, viewStatesHolderProvider.get());
    // Each provider's get is called once per injectMembers call. Whether it hands back a shared
    // instance depends on the binding's scope; the menu controller, for example, is marked
    // ActivityScope.
    injectMSettingsViewController(instance, settingsViewControllerProvider.get());
    injectMSettingsMenuController(instance, settingsMenuControllerProvider.get());
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes. The setter assigns it directly, with
   * no null check.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger.ui.settings.show.group.GroupChannelSettingsFragment.mSettingsMenuController")
  public static void injectMSettingsMenuController(GroupChannelSettingsFragment instance,
      GroupChannelSettingsMenuController mSettingsMenuController) {
    instance.mSettingsMenuController = mSettingsMenuController;
  }

  /**
   * Same pattern as above, but for the view controller that the fragment attaches in
   * onViewCreated.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger.ui.settings.show.group.GroupChannelSettingsFragment.mSettingsViewController")
  public static void injectMSettingsViewController(GroupChannelSettingsFragment instance,
      GroupChannelSettingsViewController mSettingsViewController) {
    instance.mSettingsViewController = mSettingsViewController;
  }

  /**
   * The factory stored here is the one getViewModel passes to ViewModelProviders.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger.ui.settings.show.group.GroupChannelSettingsFragment.mViewModelFactory")
  public static void injectMViewModelFactory(GroupChannelSettingsFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
