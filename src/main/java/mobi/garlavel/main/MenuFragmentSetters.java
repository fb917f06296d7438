package mobi.garlavel.main;

import app.util6.FeaturedBackPressHandler;

import menu.badge.MenuBadgeCallbacks;

import mobi.garlavel.popup.PopupQueuePresenter;

import app.main.navigation.VisibilityState;

/**
 * Fill MenuFragment's fields directly. backHandler, menuViewBinder and toolbarHelper are used
 * without null checks, so they must be set before the view lifecycle starts.
 */
public final class MenuFragmentSetters {

    public static void setBackHandler(MenuFragment target, FeaturedBackPressHandler injected) {
        target.backHandler = injected;
    }

    public static void setToolbarHelper(MenuFragment target, VisibilityState injected) {
        target.toolbarHelper = injected;
    }

    public static void setMenuConfig(MenuFragment target, MenuBadgeCallbacks injected) {
        target.menuConfig = injected;
    }

    public static void setMenuViewBinder(MenuFragment target, PopupQueuePresenter injected) {
        target.menuViewBinder = injected;
    }

    /**
     * This int becomes the toolbar's custom layout resource.
     */
    public static void setMenuPriority(MenuFragment target, int injected) {
        target.menuPriority = injected;
    }
}
