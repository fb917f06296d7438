/*
 * Fills the injectable fields of a WizardPhoneFragment from six providers captured at
 * construction. The structure matches the confirm screen injector: injectMembers asks each
 * provider for a value and writes it in. The first two values, the toolbar controller and the view
 * states holder, go through ToolbarFragment_MembersInjector, which is handed this fragment. The
 * remaining four are the registration view controller, the phone error view controller, the
 * ViewModelProvider.Factory and the keyboard controller. Each is set by a static method of this
 * class that assigns exactly one field. Each injectMembers call resolves every provider again and
 * creates no objects of its own.
 */
package mobi.garlavel.profile.wizard.phone;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import ui.viewstate.FragmentViewStatesHolderImpl;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.messenger.ui.registration.phone.MessengerRegistrationViewController;
import mobi.garlavel.messenger.ui.registration.phone.PhoneErrorViewController;

@QualifierMetadata({})
@DaggerGenerated
public final class WizardPhoneFragment_MembersInjector implements MembersInjector<WizardPhoneFragment> {
  // All six providers are final and set once in the constructor, so one injector always fills
  // fragments from the same sources.
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<MessengerRegistrationViewController> messengerRegistrationViewControllerProvider;

  private final Provider<PhoneErrorViewController> phoneErrorViewControllerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  public WizardPhoneFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<MessengerRegistrationViewController> messengerRegistrationViewControllerProvider,
      Provider<PhoneErrorViewController> phoneErrorViewControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.messengerRegistrationViewControllerProvider = messengerRegistrationViewControllerProvider;
    this.phoneErrorViewControllerProvider = phoneErrorViewControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  // Returns a new injector built from the same six providers, typed as MembersInjector. The
  // argument order must match the constructor's order, because the arguments are passed straight
  // through.
  public static MembersInjector<WizardPhoneFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<MessengerRegistrationViewController> messengerRegistrationViewControllerProvider,
      Provider<PhoneErrorViewController> phoneErrorViewControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    return new WizardPhoneFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, messengerRegistrationViewControllerProvider, phoneErrorViewControllerProvider, viewModelFactoryProvider, keyboardControllerProvider);
  }

  // Order matters only where a get() call fails or has side effects. A failure stops the method
  // and leaves the later fields untouched, for example the keyboard controller when the view model
  // factory provider throws.
  @Override
  public void injectMembers(WizardPhoneFragment instance) {
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    // Calls the same class as the line above, by its full name, to set the view states holder on
    // this fragment.
    mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    injectMessengerRegistrationViewController(instance, messengerRegistrationViewControllerProvider.get());
    injectPhoneErrorViewController(instance, phoneErrorViewControllerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectKeyboardController(instance, keyboardControllerProvider.get());
  }

  // The assignment has no check, so a null from the provider is stored as null. The annotation
  // names the field being written, and the field must be reachable from this class.
  @InjectedFieldSignature("mobi.garlavel.profile.wizard.phone.WizardPhoneFragment.keyboardController")
  public static void injectKeyboardController(WizardPhoneFragment instance,
      KeyboardController keyboardController) {
    instance.keyboardController = keyboardController;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.wizard.phone.WizardPhoneFragment.messengerRegistrationViewController")
  public static void injectMessengerRegistrationViewController(WizardPhoneFragment instance,
      MessengerRegistrationViewController messengerRegistrationViewController) {
    instance.messengerRegistrationViewController = messengerRegistrationViewController;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.wizard.phone.WizardPhoneFragment.phoneErrorViewController")
  public static void injectPhoneErrorViewController(WizardPhoneFragment instance,
      PhoneErrorViewController phoneErrorViewController) {
    instance.phoneErrorViewController = phoneErrorViewController;
  }

  // This method writes the field viewModelFactory, while the confirm screen fragment's matching
  // field is mViewModelFactory. Code copied between the two injectors must therefore use each
  // fragment's own field names.
  @InjectedFieldSignature("mobi.garlavel.profile.wizard.phone.WizardPhoneFragment.viewModelFactory")
  public static void injectViewModelFactory(WizardPhoneFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
