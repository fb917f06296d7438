/*
 * Reacts to events from gallery item holders. When a holder appears, its scrollable-area detector
 * is attached to the shared scroll helper. When a holder is created, it is laid out from the
 * overlay controller's bottom panel size and last offset. A reload request for a position goes
 * straight to the content load dispatcher.
 */
package mobi.garlavel.gallery_new;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.items.base.GalleryItemHolder;
import mobi.garlavel.view.sliding.GalleryScrollableChildViewHelper;

@GalleryScope
public class NewGalleryViewItemEventListener {

	private final NewOverlayController overlayController;
	private final GalleryScrollableChildViewHelper scrollableChildViewHelper;
	private final NewGalleryContentLoadDispatcher contentLoadDispatcher;
	private final AdapterItemDelegate adapterItemDelegate;

	@Inject
	public NewGalleryViewItemEventListener(
			NewOverlayController overlayController,
			GalleryScrollableChildViewHelper scrollableChildViewHelper,
			NewGalleryContentLoadDispatcher contentLoadDispatcher,
			AdapterItemDelegate adapterItemDelegate
	) {
		this.overlayController = overlayController;
		this.scrollableChildViewHelper = scrollableChildViewHelper;
		this.contentLoadDispatcher = contentLoadDispatcher;
		this.adapterItemDelegate = adapterItemDelegate;
	}

	public void onGalleryItemAppearedChanged(GalleryItemHolder mediaItemViewHolder, boolean isAppeared){
		// only holders still known to the adapter get their detector attached
		if (isAppeared){
			int position = adapterItemDelegate.getPositionByViewItem(mediaItemViewHolder);
			// A disappearing holder is ignored; no detaching is done here.
			if (position >= 0){
				scrollableChildViewHelper.attachDetector(mediaItemViewHolder.getItemScrollableAreaDetector());
			}
		}
	}

	public void onGalleryItemCreated(GalleryItemHolder gelleryItemHolder) {
		// The bottom panel size goes in the second slot and the last overlay offset in the first,
		// with zero in the others, so a newly created holder starts out matching the overlay's
		// current state.
		gelleryItemHolder.setFitUI(0, overlayController.getBottomPanelSize());
		gelleryItemHolder.setOverlayUI(overlayController.getLastOffset(), 0);
	}

	public void onGalleryItemRequestReload(int reloadPos) {
		contentLoadDispatcher.reload(reloadPos);
	}
}
