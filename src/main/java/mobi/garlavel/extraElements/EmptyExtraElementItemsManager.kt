package mobi.garlavel.extraElements

import mobi.garlavel.gallery.adapter.GalleryAdapter

/**
 * Extra element items manager that ignores page changes
 */
class EmptyExtraElementItemsManager : ExtraElementItemsManagerInterface {

    /**
     * Does nothing for any position change, even with a null adapter.
     */
    override fun onCentralPageChanged(galleryAdapter: GalleryAdapter?, oldPosition: Int, position: Int) {
    }

}
