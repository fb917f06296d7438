/*
 * Handles events from gallery item holders. A new holder gets its fit sizes and overlay views from
 * the overlay controller. A holder that appears gets its scrollable-area detector attached to the
 * shared scroll helper. A reload request reloads content at the adapter's current position.
 */
package mobi.garlavel.gallery;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.items.base.GalleryItemHolder;
import mobi.garlavel.view.sliding.GalleryScrollableChildViewHelper;

@GalleryScope
public class GalleryViewItemEventListener {

    private final OverlayController overlayController;
    private final GalleryScrollableChildViewHelper scrollableChildViewHelper;
    private final GalleryContentLoadDispatcher contentLoadDispatcher;
    private final AdapterItemDelegate adapterItemDelegate;

    @Inject
    public GalleryViewItemEventListener(
            OverlayController overlayController,
            GalleryScrollableChildViewHelper scrollableChildViewHelper,
            GalleryContentLoadDispatcher contentLoadDispatcher,
            AdapterItemDelegate adapterItemDelegate) {
        this.overlayController = overlayController;
        this.scrollableChildViewHelper = scrollableChildViewHelper;
        this.contentLoadDispatcher = contentLoadDispatcher;
        this.adapterItemDelegate = adapterItemDelegate;
    }

    public void onGalleryItemAppearedChanged(GalleryItemHolder holder, long position, boolean appeared) {
        // Attaches only when the holder appears and the delegate maps it to a position; a negative
        // position means the holder is not in the adapter. Disappearing holders are left untouched
        // here.
        if (appeared && adapterItemDelegate.getPositionByViewItem(holder) >= 0) {
            scrollableChildViewHelper.attachDetector(holder.getItemScrollableAreaDetector());
        }
    }

    public void onGalleryItemCreated(GalleryItemHolder itemHolder) {
        // Fit sizes and overlay views both come from the same overlay controller, so every new
        // holder matches the current bars.
        itemHolder.setFitUI(overlayController.getActionBarSize(), overlayController.getBottomPanelSize());
        itemHolder.setOverlayUI(overlayController.getActionBarOverlay(), overlayController.getBottomBarOverlay());
    }

    public void onGalleryItemRequestReload() {
        // Reloads the delegate's current position, which need not be the position of the holder
        // that asked.
        contentLoadDispatcher.reload(adapterItemDelegate.getCurrentPosition());
    }

}
