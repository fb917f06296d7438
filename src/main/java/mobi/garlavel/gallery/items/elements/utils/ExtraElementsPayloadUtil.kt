/*
 * Finds the first extra-element item in a gallery's loaded content whose extra-element type
 * matches the requested one, and returns its extra element.
 */
package mobi.garlavel.gallery.items.elements.utils

import mobi.garlavel.gallery.adapter.data.GalleryAdapterExtraElementItem
import mobi.garlavel.gallery.content.GalleryItemsData
import mobi.garlavel.rest.content.extraElements.ExtraElement

object ExtraElementsPayloadUtil {

    /**
     * Returns null when the data, items or content is absent or nothing matches. A non-null item
     * whose type is null throws.
     */
    fun getItemExtraElement(
        galleryItemsData: GalleryItemsData?,
        @ExtraElement.ExtraElementType type: String
    ): ExtraElement? = (galleryItemsData?.galleryItems?.value?.content?.firstOrNull { item ->
        item != null && item.type!! == "TYPE_EXTRA_ELEMENT" &&
                (item as GalleryAdapterExtraElementItem).extraElementType == type
    } as GalleryAdapterExtraElementItem?)?.extraElement
}
