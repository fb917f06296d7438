package mobi.garlavel.main;

import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;

import mobi.garlavel.popup.PopupQueuePresenter;

import mobi.garlavel.util.DoubleBackPressedController;

/**
 * Fill MenuFragment's fields directly. doubleBackPressedController, popupQueuePresenter and fragmentAppearedProvider are used
 * without null checks, so they must be set before the view lifecycle starts.
 */
public final class MenuFragmentSetters {

    public static void setBackHandler(MenuFragment target, DoubleBackPressedController injected) {
        target.doubleBackPressedController = injected;
    }

    public static void setToolbarHelper(MenuFragment target, FragmentAppearedProvider injected) {
        target.fragmentAppearedProvider = injected;
    }

    public static void setMenuConfig(MenuFragment target, MenuBadgeToolbarController injected) {
        target.menuBadgeToolbarController = injected;
    }

    public static void setMenuViewBinder(MenuFragment target, PopupQueuePresenter injected) {
        target.popupQueuePresenter = injected;
    }

    /**
     * This int becomes the toolbar's custom layout resource.
     */
    public static void setMenuPriority(MenuFragment target, int injected) {
        target.toolbarLayout = injected;
    }
}
