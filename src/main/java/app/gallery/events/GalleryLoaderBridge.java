/*
 * Relays gallery events to two collaborators. loadInitial sizes the player from the bottom panel's
 * current offset, with zero as the second dimension. Selecting a position asks the content load
 * dispatcher to reload for that position.
 */
package app.gallery.events;

import app.gallery.api.PlayerControls;

import mobi.garlavel.gallery_new.GalleryBottomPanel;
import mobi.garlavel.gallery_new.NewGalleryContentLoadDispatcher;

public class GalleryLoaderBridge {
    private final NewGalleryContentLoadDispatcher prefetcher;
    private final GalleryBottomPanel bottomPanel;

    public GalleryLoaderBridge(GalleryBottomPanel bottomPanel2, NewGalleryContentLoadDispatcher prefetcher2) {
        bottomPanel = bottomPanel2;
        prefetcher = prefetcher2;
    }

    public void loadInitial(PlayerControls videoControls) {
        videoControls.setVideoSize(bottomPanel.getPanelOffset(), 0);
    }

    public void onPositionSelected(int position) {
        prefetcher.reload(position);
    }
}
