/*
 * Wraps a nullable, mutable list of nullable gallery adapter items as one value.
 */
package gallery3

import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem

data class GalleryAdapterItemsContainer(val content: MutableList<GalleryAdapterItem?>? = null) {

    override fun toString(): String {
        return "GalleryAdapterItemsContainer(content=$content)"
    }
}
