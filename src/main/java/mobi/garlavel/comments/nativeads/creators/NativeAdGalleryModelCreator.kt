/*
 * Injectable creator that builds a gallery ad item from an insertion position and returns it as a
 * plain GalleryAdapterItem.
 */
package mobi.garlavel.comments.nativeads.creators

import javax.inject.Inject
import mobi.garlavel.gallery.adapter.data.GalleryAdapterAdItem
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem

class NativeAdGalleryModelCreator @Inject constructor() : NativeAdModelCreator<GalleryAdapterItem> {
    override fun createAdModel(originalPosition: Int): GalleryAdapterItem {
        return GalleryAdapterAdItem(originalPosition)
    }
}
