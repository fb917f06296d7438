/*
 * Produces gallery adapter entries: each requested position becomes an AdItem that keeps that
 * position.
 */
package adapter.factory

import flags.AdItem
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem

class GalleryAdapterItemFactory : ItemFactory<GalleryAdapterItem> {
    override fun createItem(originalPosition: Int): GalleryAdapterItem {
        return AdItem(originalPosition)
    }
}
