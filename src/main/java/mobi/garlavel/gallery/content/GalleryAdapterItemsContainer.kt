/*
 * Immutable wrapper emitted whenever the gallery item list changes.
 */
package mobi.garlavel.gallery.content

import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem

data class GalleryAdapterItemsContainer(
    val content: MutableList<GalleryAdapterItem?>? = null
)
