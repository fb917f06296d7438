/*
 * Bundle key under which the menu's MenuState is saved and restored.
 */
package mainmenu;

public final class MainMenuConstants {
    public static final String MENU_STATE_KEY = "mobi.garlavel.main.menu.regular.MenuViewHolder.MENU_STATE_KEY";
}
