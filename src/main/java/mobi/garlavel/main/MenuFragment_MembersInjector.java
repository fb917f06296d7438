/*
 * Fills the injectable fields of a MenuFragment from eight Dagger providers. The constructor, or
 * the static create method, only stores the providers. Each injectMembers call then asks every
 * provider for one value and passes it to a static setter. Two of those setters are delegated to
 * ToolbarFragment_MembersInjector, and the other six assign MenuFragment fields directly. The
 * static inject methods can also be called on their own with values that are already resolved,
 * without any provider.
 */
package mobi.garlavel.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import ui.viewstate.FragmentViewStatesHolderImpl;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;
import mobi.garlavel.popup.PopupQueuePresenter;
import mobi.garlavel.util.DoubleBackPressedController;

/**
 * Lists javax.inject.Named because one dependency, the toolbar layout integer, is bound under a
 * name rather than by type alone.
 */
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<ToolbarController> toolbarController;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder;

  private final Provider<NavigationControllerProxy> navigationControllerProxy;

  private final Provider<PopupQueuePresenter> popupQueuePresenter;

  // The Integer from this provider is unboxed into the int parameter of injectMToolbarLayout, so a
  // provider that returned null would throw a NullPointerException during injection.
  private final Provider<Integer> toolbarLayout;

  private final Provider<FragmentAppearedProvider> fragmentAppearedProvider;

  private final Provider<MenuBadgeToolbarController> menuBadgeToolbarController;

  private final Provider<DoubleBackPressedController> doubleBackPressedController;

  public MenuFragment_MembersInjector(
      Provider<ToolbarController> toolbarController,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
      Provider<NavigationControllerProxy> navigationControllerProxy,
      Provider<PopupQueuePresenter> popupQueuePresenter,
      Provider<Integer> toolbarLayout,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarController,
      Provider<DoubleBackPressedController> doubleBackPressedController) {
    this.toolbarController = toolbarController;
    this.fragmentViewStatesHolder = fragmentViewStatesHolder;
    this.navigationControllerProxy = navigationControllerProxy;
    this.popupQueuePresenter = popupQueuePresenter;
    this.toolbarLayout = toolbarLayout;
    this.fragmentAppearedProvider = fragmentAppearedProvider;
    this.menuBadgeToolbarController = menuBadgeToolbarController;
    this.doubleBackPressedController = doubleBackPressedController;
  }

  // Returns the injector as the MembersInjector interface and keeps the provider order of the
  // constructor, so callers can swap implementations without touching the concrete type.
  public static MembersInjector<MenuFragment> create(
      Provider<ToolbarController> toolbarController,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
      Provider<NavigationControllerProxy> navigationControllerProxy,
      Provider<PopupQueuePresenter> popupQueuePresenter,
      Provider<Integer> toolbarLayout,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarController,
      Provider<DoubleBackPressedController> doubleBackPressedController) {
    return new MenuFragment_MembersInjector(
        toolbarController,
        fragmentViewStatesHolder,
        navigationControllerProxy,
        popupQueuePresenter,
        toolbarLayout,
        fragmentAppearedProvider,
        menuBadgeToolbarController,
        doubleBackPressedController);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    // The two delegated toolbar fields are set first, then MenuFragment's own six fields; each
    // provider's get is called exactly once per injectMembers call.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarController.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolder.get());
    injectMNavigationControllerProxy(instance, navigationControllerProxy.get());
    injectMPopupQueuePresenter(instance, popupQueuePresenter.get());
    injectMToolbarLayout(instance, toolbarLayout.get());
    injectMFragmentAppearedProvider(instance, fragmentAppearedProvider.get());
    injectMMenuBadgeToolbarController(instance, menuBadgeToolbarController.get());
    injectMDoubleBackPressedController(instance, doubleBackPressedController.get());
  }

  // Writes straight to the fragment field, so that field must stay visible from the
  // mobi.garlavel.main package for this assignment to compile.
  @InjectedFieldSignature("mobi.garlavel.main.MenuFragment.mNavigationControllerProxy")
  public static void injectMNavigationControllerProxy(MenuFragment instance,
      NavigationControllerProxy mNavigationControllerProxy) {
    instance.navigationControllerProxy = mNavigationControllerProxy;
  }

  @InjectedFieldSignature("mobi.garlavel.main.MenuFragment.mPopupQueuePresenter")
  public static void injectMPopupQueuePresenter(MenuFragment instance,
      PopupQueuePresenter mPopupQueuePresenter) {
    instance.popupQueuePresenter = mPopupQueuePresenter;
  }

  // The @Named("toolbarLayout") qualifier selects which Integer binding feeds this setter, since a
  // plain int could match any integer binding.
  @Named("toolbarLayout")
  @InjectedFieldSignature("mobi.garlavel.main.MenuFragment.mToolbarLayout")
  public static void injectMToolbarLayout(MenuFragment instance, int mToolbarLayout) {
    instance.toolbarLayout = mToolbarLayout;
  }

  @InjectedFieldSignature("mobi.garlavel.main.MenuFragment.mFragmentAppearedProvider")
  public static void injectMFragmentAppearedProvider(MenuFragment instance,
      FragmentAppearedProvider mFragmentAppearedProvider) {
    instance.fragmentAppearedProvider = mFragmentAppearedProvider;
  }

  @InjectedFieldSignature("mobi.garlavel.main.MenuFragment.mMenuBadgeToolbarController")
  public static void injectMMenuBadgeToolbarController(MenuFragment instance,
      MenuBadgeToolbarController mMenuBadgeToolbarController) {
    instance.menuBadgeToolbarController = mMenuBadgeToolbarController;
  }

  // Like the other setters, this one does no null check, so whatever the caller passes, including
  // null, ends up in the fragment field.
  @InjectedFieldSignature("mobi.garlavel.main.MenuFragment.mDoubleBackPressedController")
  public static void injectMDoubleBackPressedController(MenuFragment instance,
      DoubleBackPressedController mDoubleBackPressedController) {
    instance.doubleBackPressedController = mDoubleBackPressedController;
  }
}
