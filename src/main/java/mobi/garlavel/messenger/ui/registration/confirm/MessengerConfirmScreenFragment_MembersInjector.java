/*
 * Fills the injectable fields of MessengerConfirmScreenFragment from five providers. injectMembers
 * first sets the two toolbar-fragment fields through ToolbarFragment_MembersInjector, then assigns
 * the confirm view controller, the ViewModel factory and the error view controller with the static
 * inject methods below. Those static methods write the fields directly, so each target field must
 * be accessible from this package. The confirm-screen component calls them itself rather than
 * going through an instance of this class.
 */
package mobi.garlavel.messenger.ui.registration.confirm;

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
public final class MessengerConfirmScreenFragment_MembersInjector implements MembersInjector<MessengerConfirmScreenFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<MessengerConfirmPhoneViewController> messengerConfirmPhoneViewControllerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ConfirmErrorViewController> errorViewControllerProvider;

  /**
   * Providers are stored but not queried here; every get happens in injectMembers, so a provider
   * that builds new objects yields fresh ones for each injected fragment.
   */
  public MessengerConfirmScreenFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<MessengerConfirmPhoneViewController> messengerConfirmPhoneViewControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConfirmErrorViewController> errorViewControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.messengerConfirmPhoneViewControllerProvider = messengerConfirmPhoneViewControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.errorViewControllerProvider = errorViewControllerProvider;
  }

  /**
   * Keeps the constructor's provider order: toolbar, view states, confirm controller, ViewModel
   * factory, error controller.
   */
  public static MembersInjector<MessengerConfirmScreenFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<MessengerConfirmPhoneViewController> messengerConfirmPhoneViewControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConfirmErrorViewController> errorViewControllerProvider) {
    return new MessengerConfirmScreenFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, messengerConfirmPhoneViewControllerProvider, viewModelFactoryProvider, errorViewControllerProvider);
  }

  /**
   * Supertype fields go first, then this fragment's own; a provider that throws stops injection
   * partway and leaves the later fields unset.
   */
  @Override
  public void injectMembers(MessengerConfirmScreenFragment instance) {
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    injectMMessengerConfirmViewController(instance, messengerConfirmPhoneViewControllerProvider.get());
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMErrorViewController(instance, errorViewControllerProvider.get());
  }

  /**
   * The annotation records the fully qualified field each setter writes; the setter does no null
   * check, so a null argument is stored as is.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger.ui.registration.confirm.MessengerConfirmScreenFragment.mMessengerConfirmViewController")
  public static void injectMMessengerConfirmViewController(
      MessengerConfirmScreenFragment instance,
      MessengerConfirmPhoneViewController mMessengerConfirmViewController) {
    instance.mMessengerConfirmViewController = mMessengerConfirmViewController;
  }

  @InjectedFieldSignature("mobi.garlavel.messenger.ui.registration.confirm.MessengerConfirmScreenFragment.mViewModelFactory")
  public static void injectMViewModelFactory(MessengerConfirmScreenFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  /**
   * Like the other setters, this overwrites any earlier value; injecting a fragment twice replaces
   * its fields with whatever the providers return at that time.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger.ui.registration.confirm.MessengerConfirmScreenFragment.mErrorViewController")
  public static void injectMErrorViewController(MessengerConfirmScreenFragment instance,
      ConfirmErrorViewController mErrorViewController) {
    instance.mErrorViewController = mErrorViewController;
  }
}
