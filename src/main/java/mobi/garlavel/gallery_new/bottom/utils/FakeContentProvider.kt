/*
 * Finds a content item next to a given item id in the gallery adapter and returns that neighbour's
 * content data, or null when no neighbour qualifies.
 */
package mobi.garlavel.gallery_new.bottom.utils

import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate
import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem
import mobi.garlavel.gallery.content.GalleryContentData
import mobi.garlavel.rest.content.GarlaVel

@GalleryScope
class FakeContentProvider @Inject constructor(
    private val adapterItemDelegate: AdapterItemDelegate,
    private val galleryContentData: GalleryContentData
) {
    fun getFakeContent(itemId: Long?): GarlaVel? {
        if (itemId != null) {
            val nextPosition = adapterItemDelegate.getPositionByItemId(itemId)

            // The previous position is tried before the next one, so an id at position 5 checks 4,
            // then 6. Only GalleryAdapterContentItem entries count, and any other item type is
            // passed over.
            return (adapterItemDelegate.getAdapterItem(nextPosition - 1) as? GalleryAdapterContentItem
                ?: adapterItemDelegate.getAdapterItem(nextPosition + 1) as? GalleryAdapterContentItem
                )?.let {
                    galleryContentData.getContent(it.contentId)
                }
        } else {
            return null
        }
    }
}
