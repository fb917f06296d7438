package mobi.garlavel.gallery_new.poll_popup

import mobi.garlavel.gallery.GalleryItemStateController
import mobi.garlavel.gallery.adapter.GalleryAdapter
import mobi.garlavel.gallery.items.base.GalleryPagerController
import mobi.garlavel.gallery_new.adapter.NewGalleryAdapterItemsDelegate

/**
 * Manager that helps to handle logic responsible for showing poll popup
 */
interface EvleLioShowManager {
    /**
     * Calls when new central page is shown
     */
    fun onCentralPageChanged(
        adapter: GalleryAdapter,
        adapterItemDelegate: NewGalleryAdapterItemsDelegate,
        position: Int,
        pagerController: GalleryPagerController,
        galleryItemStateController: GalleryItemStateController
    )
}
