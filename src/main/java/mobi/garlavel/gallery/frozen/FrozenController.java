/*
 * Freezes the gallery's current item while the menu is open and unfreezes it when the menu closes.
 * It does this by registering one listener with the menu actions director. attach and detach must
 * be paired; the same listener instance is added and removed, so detach removes exactly what
 * attach added.
 */
package mobi.garlavel.gallery.frozen;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import mobi.garlavel.di.scope.FragmentScope;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.items.base.GalleryItemHolder;
import mobi.garlavel.main.menu.MenuActionsDirector;

@FragmentScope
public class FrozenController {

    private final GalleryFragment galleryFragment;
    private final MenuActionsDirector menuActionsDirector;
    private final FrozenMenuListener menuListener = new FrozenMenuListener();

    @Inject
    public FrozenController(Fragment fragment, MenuActionsDirector menuActionsDirector) {
        // The injected fragment must be a GalleryFragment; otherwise the cast throws
        // ClassCastException during construction.
        this.galleryFragment = ((GalleryFragment) fragment);
        this.menuActionsDirector = menuActionsDirector;
    }

    public void attach() {
        menuActionsDirector.addActionListener(menuListener);
    }

    public void detach() {
        menuActionsDirector.removeActionListener(menuListener);
    }

    private class FrozenMenuListener implements MenuActionsDirector.MenuActionListener {

        /**
         * Both the show request and the shown callback freeze the item, and both hide callbacks
         * unfreeze it, so the final state matches whichever of a pair arrives. Each callback looks
         * up the current item at that moment, and nothing changes when there is none.
         */
        @Override
        public void showMenu() {
            GalleryItemHolder currentHolder = galleryFragment.getCurrentGalleryItem();
            if (currentHolder != null) {
                currentHolder.setFrozen(true);
            }
        }

        @Override
        public void hideMenu() {
            GalleryItemHolder currentHolder = galleryFragment.getCurrentGalleryItem();
            if (currentHolder != null) {
                currentHolder.setFrozen(false);
            }
        }

        @Override
        public void onMenuShown() {
            GalleryItemHolder currentHolder = galleryFragment.getCurrentGalleryItem();
            if (currentHolder != null) {
                currentHolder.setFrozen(true);
            }
        }

        @Override
        public void onMenuHidden() {
            GalleryItemHolder currentHolder = galleryFragment.getCurrentGalleryItem();
            if (currentHolder != null) {
                currentHolder.setFrozen(false);
            }
        }
    }
}
