/*
 * Fills the injectable fields of an existing PhoneConfirmationFragment from eleven providers.
 * injectMembers() asks each provider for one value and writes it into the fragment. The first two
 * go through ToolbarFragment_MembersInjector and the next six through
 * MenuFragment_MembersInjector. The fragment's own three fields come last, set through this
 * class's static inject methods.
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
import mobi.garlavel.messenger.ui.registration.confirm.ConfirmErrorViewController;
import mobi.garlavel.messenger.ui.registration.confirm.MessengerConfirmPhoneViewController;
import mobi.garlavel.popup.PopupQueuePresenter;
import mobi.garlavel.util.DoubleBackPressedController;

@QualifierMetadata
@DaggerGenerated
public final class PhoneConfirmationFragment_MembersInjector implements MembersInjector<PhoneConfirmationFragment> {
  /**
   * The first eight providers feed fields set by the Toolbar and Menu injectors; only the last
   * three feed fields written directly by this class.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  private final Provider<PopupQueuePresenter> popupQueuePresenterProvider;

  /**
   * Supplies the toolbar layout value as an Integer, handed to
   * MenuFragment_MembersInjector.injectMToolbarLayout on each injection.
   */
  private final Provider<Integer> toolbarLayoutProvider;

  private final Provider<FragmentAppearedProvider> fragmentAppearedProvider;

  private final Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider;

  private final Provider<DoubleBackPressedController> doubleBackPressedControllerProvider;

  private final Provider<MessengerConfirmPhoneViewController> messengerConfirmPhoneViewControllerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ConfirmErrorViewController> confirmErrorViewControllerProvider;

  /**
   * Only stores the providers; none is called until injectMembers(), so one injector can serve
   * many fragment instances, each getting values fetched at its own injection time.
   */
  public PhoneConfirmationFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider,
      Provider<Integer> toolbarLayoutProvider,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
      Provider<DoubleBackPressedController> doubleBackPressedControllerProvider,
      Provider<MessengerConfirmPhoneViewController> messengerConfirmPhoneViewControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConfirmErrorViewController> confirmErrorViewControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
    this.popupQueuePresenterProvider = popupQueuePresenterProvider;
    this.toolbarLayoutProvider = toolbarLayoutProvider;
    this.fragmentAppearedProvider = fragmentAppearedProvider;
    this.menuBadgeToolbarControllerProvider = menuBadgeToolbarControllerProvider;
    this.doubleBackPressedControllerProvider = doubleBackPressedControllerProvider;
    this.messengerConfirmPhoneViewControllerProvider = messengerConfirmPhoneViewControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.confirmErrorViewControllerProvider = confirmErrorViewControllerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector; parameters follow the same order as the fields
   * and the constructor.
   */
  public static MembersInjector<PhoneConfirmationFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider,
      Provider<Integer> toolbarLayoutProvider,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
      Provider<DoubleBackPressedController> doubleBackPressedControllerProvider,
      Provider<MessengerConfirmPhoneViewController> messengerConfirmPhoneViewControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConfirmErrorViewController> confirmErrorViewControllerProvider) {
    return new PhoneConfirmationFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, navigationControllerProxyProvider, popupQueuePresenterProvider, toolbarLayoutProvider, fragmentAppearedProvider, menuBadgeToolbarControllerProvider, doubleBackPressedControllerProvider, messengerConfirmPhoneViewControllerProvider, viewModelFactoryProvider, confirmErrorViewControllerProvider);
  }

  @Override
  public void injectMembers(PhoneConfirmationFragment instance) {
    // Runs one provider get() per field, eleven in all, on every call, so injecting the same
    // fragment twice replaces every field with new provider results. No null checks are made, so
    // whatever a provider returns is stored.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    // Six values go through MenuFragment_MembersInjector's static setters rather than code in this
    // class, so those fields are written the same way here as in the phone requesting injector.
    MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
    MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, popupQueuePresenterProvider.get());
    MenuFragment_MembersInjector.injectMToolbarLayout(instance, toolbarLayoutProvider.get());
    MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, fragmentAppearedProvider.get());
    MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(instance, menuBadgeToolbarControllerProvider.get());
    MenuFragment_MembersInjector.injectMDoubleBackPressedController(instance, doubleBackPressedControllerProvider.get());
    // The fragment's own fields are written last, through the static methods below.
    injectMMessengerConfirmViewController(instance, messengerConfirmPhoneViewControllerProvider.get());
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMErrorViewController(instance, confirmErrorViewControllerProvider.get());
  }

  /**
   * The annotation names the exact field written. The direct assignment compiles only while
   * mMessengerConfirmViewController stays visible to this package, so making it private or
   * renaming it breaks this method.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.items.elements.phone.PhoneConfirmationFragment.mMessengerConfirmViewController")
  public static void injectMMessengerConfirmViewController(
      PhoneConfirmationFragment instance,
      MessengerConfirmPhoneViewController mMessengerConfirmViewController) {
    instance.mMessengerConfirmViewController = mMessengerConfirmViewController;
  }

  /**
   * Being static, it can set this one field without an injector object; the value is assigned as
   * passed, null included.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.items.elements.phone.PhoneConfirmationFragment.mViewModelFactory")
  public static void injectMViewModelFactory(PhoneConfirmationFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  /**
   * Last field written by injectMembers(); the same visibility rule as for the other two fields
   * applies to mErrorViewController.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.items.elements.phone.PhoneConfirmationFragment.mErrorViewController")
  public static void injectMErrorViewController(PhoneConfirmationFragment instance,
      ConfirmErrorViewController mErrorViewController) {
    instance.mErrorViewController = mErrorViewController;
  }
}
