/*
 * Pairs a content object with its gallery adapter item, both optional; GalleryController posts the
 * no-argument form when it resets.
 */
package gallery3

import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem
import mobi.garlavel.rest.content.GarlaVel

data class GalleryItemContainer(
    val content: GarlaVel? = null,
    val adapterItem: GalleryAdapterItem? = null
) {

    override fun toString(): String {
        return "GalleryItemContainer(content=$content, adapterItem=$adapterItem)"
    }
}
