/*
 * Fills the injectable fields of a WizardConfirmScreenFragment from six Provider objects that the
 * injector keeps for its whole life. The constructor or the static create method captures the
 * providers, and injectMembers later calls get() on each one and writes the results into the
 * fragment. The toolbar controller and the view states holder are written through
 * ToolbarFragment_MembersInjector's static helpers. The other four values go through the static
 * inject methods below, each of which assigns one field. The providers are asked again on every
 * injectMembers call, so whether two fragments share an object depends only on how each provider
 * is bound.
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
import mobi.garlavel.messenger.ui.registration.confirm.ConfirmErrorViewController;
import mobi.garlavel.messenger.ui.registration.confirm.MessengerConfirmPhoneViewController;

@QualifierMetadata({})
@DaggerGenerated
public final class WizardConfirmScreenFragment_MembersInjector implements MembersInjector<WizardConfirmScreenFragment> {
  // The injector keeps providers rather than their values, so no dependency is resolved until
  // injectMembers runs.
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<MessengerConfirmPhoneViewController> messengerConfirmPhoneViewControllerProvider;

  // Supplies the factory that is stored in mViewModelFactory; nothing in this class creates a view
  // model itself.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ConfirmErrorViewController> confirmErrorViewControllerProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  public WizardConfirmScreenFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<MessengerConfirmPhoneViewController> messengerConfirmPhoneViewControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConfirmErrorViewController> confirmErrorViewControllerProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.messengerConfirmPhoneViewControllerProvider = messengerConfirmPhoneViewControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.confirmErrorViewControllerProvider = confirmErrorViewControllerProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  // Works the same as the constructor but returns the injector as the MembersInjector interface.
  // Arguments are passed by position, so callers must keep this order.
  public static MembersInjector<WizardConfirmScreenFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<MessengerConfirmPhoneViewController> messengerConfirmPhoneViewControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConfirmErrorViewController> confirmErrorViewControllerProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    return new WizardConfirmScreenFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, messengerConfirmPhoneViewControllerProvider, viewModelFactoryProvider, confirmErrorViewControllerProvider, keyboardControllerProvider);
  }

  // Writes all six fields in a fixed order: the two toolbar-level values first, then the
  // fragment's own four. There is no null check here. If any get() throws, the exception escapes
  // and the fields after it stay unset, leaving the fragment only partly filled.
  @Override
  public void injectMembers(WizardConfirmScreenFragment instance) {
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    // This is the same helper class as on the line above, written with its full name. It receives
    // this fragment and sets its view states holder.
    mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    injectMMessengerConfirmViewController(instance, messengerConfirmPhoneViewControllerProvider.get());
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMErrorViewController(instance, confirmErrorViewControllerProvider.get());
    injectKeyboardController(instance, keyboardControllerProvider.get());
  }

  // Each static inject method assigns one field directly on the instance, so that field cannot be
  // private. The annotation records which field the method writes. Because these methods are
  // public and static, they can also be called directly, for example in a test, to set one field
  // without any provider.
  @InjectedFieldSignature("mobi.garlavel.profile.wizard.phone.WizardConfirmScreenFragment.keyboardController")
  public static void injectKeyboardController(WizardConfirmScreenFragment instance,
      KeyboardController keyboardController) {
    instance.keyboardController = keyboardController;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.wizard.phone.WizardConfirmScreenFragment.mErrorViewController")
  public static void injectMErrorViewController(WizardConfirmScreenFragment instance,
      ConfirmErrorViewController mErrorViewController) {
    instance.mErrorViewController = mErrorViewController;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.wizard.phone.WizardConfirmScreenFragment.mMessengerConfirmViewController")
  public static void injectMMessengerConfirmViewController(WizardConfirmScreenFragment instance,
      MessengerConfirmPhoneViewController mMessengerConfirmViewController) {
    instance.mMessengerConfirmViewController = mMessengerConfirmViewController;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.wizard.phone.WizardConfirmScreenFragment.mViewModelFactory")
  public static void injectMViewModelFactory(WizardConfirmScreenFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
