/*
 * Sets the injected fields of a PhoneSettingsFragment. The toolbar controller and fragment
 * view-states holder inherited from ToolbarFragment go through ToolbarFragment_MembersInjector's
 * static methods, and then the fragment's own view controller and view model factory are written
 * directly. All four Providers are resolved eagerly on every injectMembers call, with no Lazy
 * wrapping. Each injected fragment therefore receives whatever its Providers yield at that moment,
 * such as a new view controller unless that binding is scoped.
 */
package mobi.garlavel.profile.settings.phone;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ui.viewstate.FragmentViewStatesHolderImpl;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;

@DaggerGenerated
public final class PhoneSettingsFragment_MembersInjector implements MembersInjector<PhoneSettingsFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<PhoneSettingsViewController> viewControllerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PhoneSettingsFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<PhoneSettingsViewController> viewControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PhoneSettingsFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<PhoneSettingsViewController> viewControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PhoneSettingsFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, viewControllerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PhoneSettingsFragment instance) {
    // The base-class fields are filled before the subclass fields, the same order the activity
    // injector uses.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    // PhoneSettingsViewController is built from Fragment and Activity Providers, so this Provider
    // must come from bindings where both are available for this fragment.
    injectViewController(instance, viewControllerProvider.get());
    // Only the factory is stored here. Creating the view model from it is left to the fragment.
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.phone.PhoneSettingsFragment.viewController")
  public static void injectViewController(PhoneSettingsFragment instance,
      PhoneSettingsViewController viewController) {
    instance.viewController = viewController;
  }

  /**
   * Public and static so that other injectors can set this field the same way this class sets the
   * base-class fields above.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.settings.phone.PhoneSettingsFragment.mViewModelFactory")
  public static void injectMViewModelFactory(PhoneSettingsFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
