/*
 * Dagger members injector that fills the @Inject fields of EditChannelSettingsFragment.
 * injectMembers first sets the two fields inherited from ToolbarFragment through that class's own
 * injector, then the view model factory, navigation controller and settings proxy. Each provider
 * is read once per injection, so whether fragments share a controller depends on how the providers
 * are scoped. The static inject methods assign the public fields directly and can be used one at a
 * time.
 */
package mobi.garlavel.messenger.ui.settings.edit;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;

public final class EditChannelSettingsFragment_MembersInjector implements MembersInjector<EditChannelSettingsFragment> {
  /**
   * Providers for the inherited ToolbarFragment fields come first, matching the argument order of
   * create and the constructor.
   */
  public final Provider<ToolbarController> toolbarControllerProvider;

  public final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  public final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public final Provider<EditChannelNavigationController> mEditChannelNavigationControllerProvider;

  public final Provider<SettingsViewControllersProxy> mSettingsViewControllersProxyProvider;

  public EditChannelSettingsFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<EditChannelNavigationController> mEditChannelNavigationControllerProvider,
      Provider<SettingsViewControllersProxy> mSettingsViewControllersProxyProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mEditChannelNavigationControllerProvider = mEditChannelNavigationControllerProvider;
    this.mSettingsViewControllersProxyProvider = mSettingsViewControllersProxyProvider;
  }

  /**
   * Returned as the MembersInjector interface; the argument order must match the constructor's.
   */
  public static MembersInjector<EditChannelSettingsFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<EditChannelNavigationController> mEditChannelNavigationControllerProvider,
      Provider<SettingsViewControllersProxy> mSettingsViewControllersProxyProvider) {
    return new EditChannelSettingsFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, mViewModelFactoryProvider, mEditChannelNavigationControllerProvider, mSettingsViewControllersProxyProvider);
  }

  /**
   * Must run before onViewCreated, which calls the injected proxy and controller; a field left
   * null there would throw a NullPointerException.
   */
  @Override
  public void injectMembers(EditChannelSettingsFragment instance) {
    // Superclass fields are set before this fragment's own fields.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    // The controller set here is the one that onViewCreated attaches and onDestroyView detaches.
    injectMEditChannelNavigationController(instance, mEditChannelNavigationControllerProvider.get());
    injectMSettingsViewControllersProxy(instance, mSettingsViewControllersProxyProvider.get());
  }

  /**
   * InjectedFieldSignature records the fully qualified field this method writes.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger.ui.settings.edit.EditChannelSettingsFragment.mViewModelFactory")
  public static void injectMViewModelFactory(EditChannelSettingsFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  @InjectedFieldSignature("mobi.garlavel.messenger.ui.settings.edit.EditChannelSettingsFragment.mEditChannelNavigationController")
  public static void injectMEditChannelNavigationController(EditChannelSettingsFragment instance,
      EditChannelNavigationController mEditChannelNavigationController) {
    instance.mEditChannelNavigationController = mEditChannelNavigationController;
  }

  @InjectedFieldSignature("mobi.garlavel.messenger.ui.settings.edit.EditChannelSettingsFragment.mSettingsViewControllersProxy")
  public static void injectMSettingsViewControllersProxy(EditChannelSettingsFragment instance,
      SettingsViewControllersProxy mSettingsViewControllersProxy) {
    instance.mSettingsViewControllersProxy = mSettingsViewControllersProxy;
  }
}
