/*
 * Freezes the gallery's visible item holders while the menu is shown and unfreezes them when it is
 * hidden. attach registers one inner listener with the MenuActionsDirector and detach removes it,
 * so menu events reach the holders only between those two calls. Each menu callback asks the
 * AdapterItemDelegate for the holders visible at that moment and passes the same frozen value to
 * every non-null one.
 */
package mobi.garlavel.gallery_new.frozen;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.items.base.GalleryItemHolder;
import mobi.garlavel.main.menu.MenuActionsDirector;

/**
 * Manages setFrozen on visible holders
 *
 */
@GalleryScope
public class NewFrozenController {


    /**
     * One listener instance is kept for the controller's lifetime so that detach removes the very
     * object attach added.
     */
    private final FrozenStateListener frozenStateListener = new FrozenStateListener();

    private final AdapterItemDelegate itemDelegate;
    private final MenuActionsDirector menuDirector;

    @Inject
    public NewFrozenController(AdapterItemDelegate itemDelegate, MenuActionsDirector menuDirector) {
        this.itemDelegate = itemDelegate;
        this.menuDirector = menuDirector;
    }

    public void attach() {
        menuDirector.addActionListener(frozenStateListener);
    }

    public void detach() {
        menuDirector.removeActionListener(frozenStateListener);
    }

    private class FrozenStateListener implements MenuActionsDirector.MenuActionListener {

        private void setHoldersFrozen(boolean frozen) {
            // Only holders reported as visible when the callback fires are updated; a holder bound
            // afterwards is not reached by this call.
            for (GalleryItemHolder holder : itemDelegate.getVisibleHolders()) {
                if (holder != null) {
                    holder.setFrozen(frozen);
                }
            }
        }

        @Override
        public void onMenuShown() {
            setHoldersFrozen(true);
        }

        @Override
        public void onMenuHidden() {
            setHoldersFrozen(false);
        }

        /**
         * showMenu and hideMenu set the same states as onMenuShown and onMenuHidden, so either
         * kind of menu signal freezes or unfreezes the holders.
         */
        @Override
        public void showMenu() {
            setHoldersFrozen(true);
        }

        @Override
        public void hideMenu() {
            setHoldersFrozen(false);
        }
    }
}
