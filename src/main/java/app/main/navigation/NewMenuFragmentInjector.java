/*
 * Assigns five collaborators of a NewMenuFragment through static setters that store each argument
 * in one field as given, with no null check; a caller creates the objects and calls the setters.
 * Each setter writes a different field, so call order does not matter.
 */
package app.main.navigation;

import menu.badge.MenuBadgeCallbacks;

import sections.CollectiveTabsCriterion;
import sections.NewSectionNamesCriterion;

import mobi.garlavel.main.NewMenuFragment;

import mainmenu.MenuCriterion;

import mobi.garlavel.popup.PopupQueuePresenter;

public final class NewMenuFragmentInjector {
    public static void injectMenuItemsProvider(NewMenuFragment instance,
            CollectiveTabsCriterion featuredCollectiveTabsInMenuCriterion) {
        // As in the other setters, the field written matches the parameter name, not the method
        // name.
        instance.featuredCollectiveTabsInMenuCriterion = featuredCollectiveTabsInMenuCriterion;
    }

    public static void injectReferralBinder(NewMenuFragment instance,
            MenuBadgeCallbacks menuBadgeToolbarController) {
        instance.menuBadgeToolbarController = menuBadgeToolbarController;
    }

    public static void injectShareBinder(NewMenuFragment instance, MenuCriterion menuCriterion) {
        instance.menuCriterion = menuCriterion;
    }

    public static void injectUserBinder(NewMenuFragment instance,
            NewSectionNamesCriterion newSectionNamesCriterion) {
        instance.newSectionNamesCriterion = newSectionNamesCriterion;
    }

    public static void injectSearchBinder(NewMenuFragment instance,
            PopupQueuePresenter popupQueuePresenter) {
        instance.popupQueuePresenter = popupQueuePresenter;
    }
}
