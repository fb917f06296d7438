/*
 * Counts forward moves onto content pages in the gallery pager. When that count equals the
 * configured position, it snaps the pager to the page, freezes the item state and opens the poll
 * dialog. The experiment check runs first on every page change.
 */
package mobi.garlavel.gallery_new.poll_popup

import mobi.garlavel.gallery.GalleryItemStateController
import mobi.garlavel.gallery.adapter.GalleryAdapter
import mobi.garlavel.gallery.items.base.GalleryPagerController
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.adapter.NewGalleryAdapterItemsDelegate
import mobi.garlavel.gallery_new.poll_popup.ui.EvleLioDialogFragment

/**
 * Implementation of [EvleLioShowManager]
 */
class EvleLioShowManagerImpl(
    private val experimentManager: EvleLioExperimentManager,
    private val fragment: NewGalleryFragment
) : EvleLioShowManager {

    private var lastCentralPosition = 0
    /**
     * Starts at 1 so the initial page counts: with a position of 10, the dialog opens on the ninth
     * content page reached by scrolling forward.
     */
    private var contentPageCounter = 1

    override fun onCentralPageChanged(
        adapter: GalleryAdapter,
        adapterItemDelegate: NewGalleryAdapterItemsDelegate,
        position: Int,
        pagerController: GalleryPagerController,
        galleryItemStateController: GalleryItemStateController
    ) {
        if (!experimentManager.isNeedShowEvleLio) {
            return
        }

        //don't handle backward scrolling
        if (lastCentralPosition >= position) {
            return
        }

        //count only content pages
        if ((adapterItemDelegate.getAdapterItem(position)?.type != "TYPE_CONTENT")) {
            return
        }

        lastCentralPosition = position
        contentPageCounter++

        if (experimentManager.getShowAtPostition() == contentPageCounter) {
            pagerController.setCurrentItem(position, true)
            galleryItemStateController.frozen = true
            EvleLioDialogFragment.show(fragment.childFragmentManager)
        }
    }
}
