/*
 * Injects the fields of PhoneSettingsFragment. The toolbar controller and view-state holder belong
 * to the ToolbarFragment part and go through that class's static inject methods. The view
 * controller and the ViewModel factory are the fragment's own fields. All four values are resolved
 * eagerly, in a fixed order, during injectMembers.
 */
package mobi.garlavel.profile.settings.common.phone;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ui.viewstate.FragmentViewStatesHolderImpl;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class PhoneSettingsFragment_MembersInjector implements MembersInjector<PhoneSettingsFragment> {
  /**
   * None of these providers is wrapped lazily, unlike in the activity injector; each one is
   * resolved as soon as injection runs.
   */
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
    // Inherited fields are set first, so by the time the fragment's own fields are assigned, the
    // ToolbarFragment state is already populated.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    // Resolving the view controller builds it with the fragment, the activity, the tracker and the
    // ActivityResultManager, so injection must happen while the fragment is attached to an
    // activity that can be provided.
    injectViewController(instance, viewControllerProvider.get());
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly; viewController must stay non-private for this assignment to
   * compile.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.settings.common.phone.PhoneSettingsFragment.viewController")
  public static void injectViewController(PhoneSettingsFragment instance,
      PhoneSettingsViewController viewController) {
    instance.viewController = viewController;
  }

  /**
   * Stores the ViewModelProvider.Factory on mViewModelFactory; the fragment is expected to read it
   * there when it obtains its view model.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.settings.common.phone.PhoneSettingsFragment.mViewModelFactory")
  public static void injectMViewModelFactory(PhoneSettingsFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
