/*
 * Sets the injectable fields of an existing PhoneRequestingFragment from eleven providers. The
 * constructor or create() only stores the providers, and each injectMembers() call fetches one
 * value per provider and writes it. The first two values go to ToolbarFragment_MembersInjector and
 * the next six to MenuFragment_MembersInjector. The last three go to this class's static setters
 * for the registration view controller, the error view controller and the view model factory.
 */
package mobi.garlavel.gallery.items.elements.phone;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ui.viewstate.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.FragmentAppearedProvider;
import mobi.garlavel.main.MenuFragment_MembersInjector;
import mobi.garlavel.main.NavigationControllerProxy;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;
import mobi.garlavel.messenger.ui.registration.phone.MessengerRegistrationViewController;
import mobi.garlavel.messenger.ui.registration.phone.PhoneErrorViewController;
import mobi.garlavel.popup.PopupQueuePresenter;
import mobi.garlavel.util.DoubleBackPressedController;

@QualifierMetadata
@DaggerGenerated
public final class PhoneRequestingFragment_MembersInjector implements MembersInjector<PhoneRequestingFragment> {
  /**
   * Provider fields mirror the constructor parameters one to one and are never reassigned; the
   * Toolbar and Menu providers use the same types as the phone confirmation injector.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  private final Provider<PopupQueuePresenter> popupQueuePresenterProvider;

  private final Provider<Integer> toolbarLayoutProvider;

  private final Provider<FragmentAppearedProvider> fragmentAppearedProvider;

  private final Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider;

  private final Provider<DoubleBackPressedController> doubleBackPressedControllerProvider;

  /**
   * These three providers feed fields declared on PhoneRequestingFragment itself, written by the
   * static setters at the end of this class.
   */
  private final Provider<MessengerRegistrationViewController> messengerRegistrationViewControllerProvider;

  private final Provider<PhoneErrorViewController> phoneErrorViewControllerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Nothing is fetched here; keeping only providers lets one injector fill any number of
   * fragments, each with values obtained at the moment it is injected.
   */
  public PhoneRequestingFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider,
      Provider<Integer> toolbarLayoutProvider,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
      Provider<DoubleBackPressedController> doubleBackPressedControllerProvider,
      Provider<MessengerRegistrationViewController> messengerRegistrationViewControllerProvider,
      Provider<PhoneErrorViewController> phoneErrorViewControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
    this.popupQueuePresenterProvider = popupQueuePresenterProvider;
    this.toolbarLayoutProvider = toolbarLayoutProvider;
    this.fragmentAppearedProvider = fragmentAppearedProvider;
    this.menuBadgeToolbarControllerProvider = menuBadgeToolbarControllerProvider;
    this.doubleBackPressedControllerProvider = doubleBackPressedControllerProvider;
    this.messengerRegistrationViewControllerProvider = messengerRegistrationViewControllerProvider;
    this.phoneErrorViewControllerProvider = phoneErrorViewControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Factory method used in place of the constructor; it builds a new injector on each call and
   * exposes it through the MembersInjector interface.
   */
  public static MembersInjector<PhoneRequestingFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider,
      Provider<Integer> toolbarLayoutProvider,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
      Provider<DoubleBackPressedController> doubleBackPressedControllerProvider,
      Provider<MessengerRegistrationViewController> messengerRegistrationViewControllerProvider,
      Provider<PhoneErrorViewController> phoneErrorViewControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PhoneRequestingFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, navigationControllerProxyProvider, popupQueuePresenterProvider, toolbarLayoutProvider, fragmentAppearedProvider, menuBadgeToolbarControllerProvider, doubleBackPressedControllerProvider, messengerRegistrationViewControllerProvider, phoneErrorViewControllerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PhoneRequestingFragment instance) {
    // Each call fetches eleven values, one per provider, even if the fragment already holds them,
    // so repeated injection overwrites every field; values are stored without null checks.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    // Six menu-layer fields in a row, set by the shared MenuFragment_MembersInjector helpers
    // rather than by code in this class.
    MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
    MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, popupQueuePresenterProvider.get());
    MenuFragment_MembersInjector.injectMToolbarLayout(instance, toolbarLayoutProvider.get());
    MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, fragmentAppearedProvider.get());
    MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(instance, menuBadgeToolbarControllerProvider.get());
    MenuFragment_MembersInjector.injectMDoubleBackPressedController(instance, doubleBackPressedControllerProvider.get());
    // Unlike the confirmation injector, this one sets the error view controller before the view
    // model factory. Each setter touches a separate field, so the order has no effect on the
    // result.
    injectMessengerRegistrationViewController(instance, messengerRegistrationViewControllerProvider.get());
    injectPhoneErrorViewController(instance, phoneErrorViewControllerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records the qualified field name. Because the field is assigned directly, it
   * must remain reachable from this package, or this method stops compiling.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.items.elements.phone.PhoneRequestingFragment.messengerRegistrationViewController")
  public static void injectMessengerRegistrationViewController(PhoneRequestingFragment instance,
      MessengerRegistrationViewController messengerRegistrationViewController) {
    instance.messengerRegistrationViewController = messengerRegistrationViewController;
  }

  /**
   * Sets only phoneErrorViewController and can be called on its own without an injector object;
   * the value, null included, is stored as given.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.items.elements.phone.PhoneRequestingFragment.phoneErrorViewController")
  public static void injectPhoneErrorViewController(PhoneRequestingFragment instance,
      PhoneErrorViewController phoneErrorViewController) {
    instance.phoneErrorViewController = phoneErrorViewController;
  }

  /**
   * Last setter in injection order; it writes the ViewModelProvider.Factory into the
   * viewModelFactory field without calling it.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.items.elements.phone.PhoneRequestingFragment.viewModelFactory")
  public static void injectViewModelFactory(PhoneRequestingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
