/*
 * Finds the content entry for a gallery item by looking at the item's neighbours in the data
 * source rather than at the item itself. It tries the position just before the item first, then
 * the one just after, and keeps the first neighbour that is a ContentItem. That entry's contentId
 * is then looked up in the gallery controller.
 */
package app.gallery.content

import flags.ContentItem
import flags.GalleryDataSource
import gallery3.GalleryController
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem
import mobi.garlavel.rest.content.GarlaVel

class GalleryContentResolver(
    private val adapterItemDelegate: GalleryDataSource,
    private val galleryContentData: GalleryController
) {
    /**
     * Returns null when itemId is null, when neither neighbour is a ContentItem, or when the
     * controller has nothing for the contentId.
     */
    fun findFunnyByItemId(itemId: Long?): GarlaVel? {
        var funny: GarlaVel? = null
        if (itemId != null) {
            val itemIndex = adapterItemDelegate.findPositionById(itemId)
            var galleryToolbarContentItem =
                adapterItemDelegate.getGalleryItem(itemIndex - 1) as? ContentItem
            if (galleryToolbarContentItem == null) {
                galleryToolbarContentItem =
                    adapterItemDelegate.getGalleryItem(itemIndex + 1) as? ContentItem
            }
            if (galleryToolbarContentItem != null) {
                val contentId = galleryToolbarContentItem.contentId
                funny = galleryContentData.getFunny(contentId)
            }
        }
        return funny
    }
}
