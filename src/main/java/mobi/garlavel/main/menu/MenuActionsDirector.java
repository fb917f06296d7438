/*
 * Acts as the activity-scoped hub for main menu events. Callers invoke a director method, which
 * notifies every registered MenuActionListener with the matching callback and then notifies every
 * MenuActionsListener with a mapped callback. For example, onMenuHidden reaches the second group
 * as onMenuDismissed, and hideMenu reaches it as onMenuClosed followed by onMenuReset. The two
 * listener sets are the only state, and registration goes through the add and remove methods
 * before events are sent.
 */
package mobi.garlavel.main.menu;

import androidx.collection.ArraySet;

import java.util.ArrayList;
import java.util.Set;

import javax.inject.Inject;

import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.menu.MenuItem;

@ActivityScope
public class MenuActionsDirector {

    /**
     * Every callback has an empty default, so an implementer overrides only the events it cares
     * about.
     */
    public interface MenuActionListener {

        default void onMenuHidden() {}

        default void onMenuShown() {}

        default void showMenu() {}

        default void hideMenu() {}

        default void onMenuItemClick(MainMenuItem item) {}

        default void onMenuItemSelected(MainMenuItem item) {}

        default void menuBack() {}

        default void addMeme() {}
    }

    /**
     * Second listener group, which receives the director's events under different names. Each
     * event can map to one or two of these callbacks.
     */
    public interface MenuActionsListener {

        default void onMenuOpened() {}

        default void onMenuClosed() {}

        default void onMenuDismissed() {}

        default void onItemSelected(MenuItem item, Object data) {}

        default void openMemeCreator() {}

        default void onMenuReset() {}

        default void goBack() {}

        default void disableUnreadUpdates() {}

        default void openMenuFragment() {}
    }

    /**
     * ArraySet ignores a listener that is already registered and iterates by hash order, not
     * registration order, so listeners must not depend on the order they are notified in.
     */
    private final Set<MenuActionListener> listeners = new ArraySet<>();

    private final Set<MenuActionsListener> actionsListeners = new ArraySet<>();

    @Inject
    public MenuActionsDirector() {

    }

    /**
     * Returns false when the listener was already registered; the register and unregister methods
     * in the other group work the same way.
     */
    public boolean addActionListener(MenuActionListener listener) {
        return listeners.add(listener);
    }

    public boolean removeActionListener(MenuActionListener listener) {
        return listeners.remove(listener);
    }

    public boolean addListener(MenuActionsListener listener) {
        return actionsListeners.add(listener);
    }

    public boolean removeListener(MenuActionsListener listener) {
        return actionsListeners.remove(listener);
    }

    public void onMenuHidden() {
        // Iterating over a copy lets a listener register or unregister listeners during the
        // callback without a ConcurrentModificationException.
        for (MenuActionListener listener : new ArrayList<>(listeners)) {
            listener.onMenuHidden();
        }
        for (MenuActionsListener listener : new ArrayList<>(actionsListeners)) {
            listener.onMenuDismissed();
        }
    }

    public void onMenuShown() {
        for (MenuActionListener listener : new ArrayList<>(listeners)) {
            listener.onMenuShown();
        }
        for (MenuActionsListener listener : new ArrayList<>(actionsListeners)) {
            listener.disableUnreadUpdates();
        }
    }

    public void showMenu() {
        for (MenuActionListener listener : new ArrayList<>(listeners)) {
            listener.showMenu();
        }
        for (MenuActionsListener listener : new ArrayList<>(actionsListeners)) {
            listener.openMenuFragment();
        }
    }

    public void hideMenu() {
        for (MenuActionListener listener : new ArrayList<>(listeners)) {
            listener.hideMenu();
        }
        // Each listener receives both calls, onMenuClosed and then onMenuReset, before the next
        // listener is notified.
        for (MenuActionsListener listener : new ArrayList<>(actionsListeners)) {
            listener.onMenuClosed();
            listener.onMenuReset();
        }
    }

    public void onMenuItemClick(MainMenuItem navigationItem) {
        for (MenuActionListener listener : new ArrayList<>(listeners)) {
            listener.onMenuItemClick(navigationItem);
        }
    }

    public void onMenuItemSelected(MainMenuItem navigationItem) {
        for (MenuActionListener listener : listeners) {
            listener.onMenuItemSelected(navigationItem);
        }
    }

    public void selectItem(MenuItem item, Object data) {
        for (MenuActionsListener listener : new ArrayList<>(actionsListeners)) {
            listener.onItemSelected(item, data);
        }
    }

    public void menuBack() {
        for (MenuActionListener listener : new ArrayList<>(listeners)) {
            listener.menuBack();
        }
        for (MenuActionsListener listener : new ArrayList<>(actionsListeners)) {
            listener.goBack();
        }
    }

    public void addMeme() {
        for (MenuActionListener listener : new ArrayList<>(listeners)) {
            listener.addMeme();
        }
        for (MenuActionsListener listener : new ArrayList<>(actionsListeners)) {
            // For each listener, onMenuOpened runs before openMemeCreator.
            listener.onMenuOpened();
            listener.openMemeCreator();
        }
    }
}
