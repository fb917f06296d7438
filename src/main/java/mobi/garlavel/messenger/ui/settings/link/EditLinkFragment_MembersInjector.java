/*
 * Fills the injectable fields of EditLinkFragment from five Dagger providers. Two of them serve
 * the inherited toolbar fields, and three serve the fragment's own controllers and view model
 * factory. create and the constructor only store the providers, and nothing is fetched until
 * injectMembers runs. injectMembers asks each provider once per fragment instance. Each static
 * inject method writes exactly one field and can be called on its own.
 */
package mobi.garlavel.messenger.ui.settings.link;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.messenger.ui.settings.edit.EditChannelNavigationController;

public final class EditLinkFragment_MembersInjector implements MembersInjector<EditLinkFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call obtains its values at
   * injection time, following each provider's own scoping.
   */
  public final Provider<ToolbarController> toolbarControllerProvider;

  public final Provider<FragmentViewStatesHolderImpl> fragmentStatesHolderProvider;

  public final Provider<EditLinkViewController> linkViewControllerProvider;

  public final Provider<EditChannelNavigationController> navigationControllerProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EditLinkFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentStatesHolderProvider,
      Provider<EditLinkViewController> linkViewControllerProvider,
      Provider<EditChannelNavigationController> navigationControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentStatesHolderProvider = fragmentStatesHolderProvider;
    this.linkViewControllerProvider = linkViewControllerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditLinkFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentStatesHolderProvider,
      Provider<EditLinkViewController> linkViewControllerProvider,
      Provider<EditChannelNavigationController> navigationControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // The arguments are passed straight through in the same order the constructor declares them.
    return new EditLinkFragment_MembersInjector(toolbarControllerProvider,
        fragmentStatesHolderProvider,
        linkViewControllerProvider,
        navigationControllerProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditLinkFragment instance) {
    // Superclass fields are filled first through ToolbarFragment's injector, then the fields
    // declared on EditLinkFragment. If a provider throws partway, the fields already assigned stay
    // set and the rest stay unset.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentStatesHolderProvider.get());
    injectMEditLinkViewController(instance, linkViewControllerProvider.get());
    injectMEditChannelNavigationController(instance, navigationControllerProvider.get());
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the exact field that this method assigns.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger.ui.settings.link.EditLinkFragment.mEditLinkViewController")
  public static void injectMEditLinkViewController(EditLinkFragment instance,
      EditLinkViewController mEditLinkViewController) {
    instance.mEditLinkViewController = mEditLinkViewController;
  }

  @InjectedFieldSignature("mobi.garlavel.messenger.ui.settings.link.EditLinkFragment.mEditChannelNavigationController")
  public static void injectMEditChannelNavigationController(EditLinkFragment instance,
      EditChannelNavigationController mEditChannelNavigationController) {
    instance.mEditChannelNavigationController = mEditChannelNavigationController;
  }

  /**
   * This factory must be in place before the fragment's getViewModel runs, because that method
   * reads it for every lookup.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger.ui.settings.link.EditLinkFragment.mViewModelFactory")
  public static void injectMViewModelFactory(EditLinkFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
