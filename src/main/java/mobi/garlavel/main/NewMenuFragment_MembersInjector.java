/*
 * Dagger field-injection helpers for NewMenuFragment, one static method per dependency. Each
 * method assigns its argument directly to the matching fragment field named in its
 * InjectedFieldSignature, so those fields must stay non-private. Each method writes a separate
 * field, so the order of calls does not matter.
 */
package mobi.garlavel.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion;
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;
import mobi.garlavel.popup.PopupQueuePresenter;

@DaggerGenerated
public final class NewMenuFragment_MembersInjector {

  @InjectedFieldSignature("mobi.garlavel.main.NewMenuFragment.navigationControllerProxy")
  public static void injectNavigationControllerProxy(NewMenuFragment instance,
      NavigationControllerProxy navigationControllerProxy) {
    // Plain assignment: no null check, and nothing on the fragment is called.
    instance.navigationControllerProxy = navigationControllerProxy;
  }

  @InjectedFieldSignature("mobi.garlavel.main.NewMenuFragment.popupQueuePresenter")
  public static void injectPopupQueuePresenter(NewMenuFragment instance,
      PopupQueuePresenter popupQueuePresenter) {
    instance.popupQueuePresenter = popupQueuePresenter;
  }

  @InjectedFieldSignature("mobi.garlavel.main.NewMenuFragment.featuredCollectiveTabsInMenuCriterion")
  public static void injectFeaturedCollectiveTabsInMenuCriterion(NewMenuFragment instance,
      FeaturedCollectiveTabsInMenuCriterion featuredCollectiveTabsInMenuCriterion) {
    instance.featuredCollectiveTabsInMenuCriterion = featuredCollectiveTabsInMenuCriterion;
  }

  @InjectedFieldSignature("mobi.garlavel.main.NewMenuFragment.newSectionNamesCriterion")
  public static void injectMNewSectionNamesCriterion(NewMenuFragment instance,
      NewSectionNamesCriterion newSectionNamesCriterion) {
    instance.newSectionNamesCriterion = newSectionNamesCriterion;
  }

  @InjectedFieldSignature("mobi.garlavel.main.NewMenuFragment.menuBadgeToolbarController")
  public static void injectMenuBadgeToolbarController(NewMenuFragment instance,
      MenuBadgeToolbarController menuBadgeToolbarController) {
    instance.menuBadgeToolbarController = menuBadgeToolbarController;
  }
}
