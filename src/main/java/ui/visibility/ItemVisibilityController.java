/*
 * Passes menu events from the director to every item in the data source: opened and shown set
 * fullscreen to true, and closed and hidden set it to false. register adds the same listener
 * object for both callback kinds, and unregister removes it from both.
 */
package ui.visibility;

import app.gallery.api.PlayerControls;
import mobi.garlavel.main.menu.MenuActionsDirector;
import flags.GalleryDataSource;

public class ItemVisibilityController {
    private final VisibilityListener listener;
    private final GalleryDataSource itemHolder;
    private final MenuActionsDirector controller;

    public ItemVisibilityController(GalleryDataSource itemHolder,
                                    MenuActionsDirector controller) {
        this.listener = new VisibilityListener();
        this.itemHolder = itemHolder;
        this.controller = controller;
    }

    public void register() {
        controller.addListener(listener);
        controller.addActionListener(listener);
    }

    public void unregister() {
        controller.removeListener(listener);
        controller.removeActionListener(listener);
    }

    private class VisibilityListener implements MenuActionsDirector.MenuActionsListener, MenuActionsDirector.MenuActionListener {
        private void notifyItems(boolean visible) {
            for (PlayerControls player : itemHolder.getItems()) {
                // Null entries in the item list are skipped.
                if (player != null) {
                    player.setFullscreen(visible);
                }
            }
        }

        @Override
        public void onMenuOpened() {
            notifyItems(true);
        }

        @Override
        public void onMenuClosed() {
            notifyItems(false);
        }

        @Override
        public void onMenuHidden() {
            notifyItems(false);
        }

        @Override
        public void onMenuShown() {
            notifyItems(true);
        }
    }
}
