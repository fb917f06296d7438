/*
 * Finds the first extra-element item of the given element type among the gallery items the
 * LiveData currently holds. It returns that item's element, or null when the data, the content
 * list or a match is missing.
 */
package gallery.extra

import flags.ExtraElementItem
import gallery3.GalleryItemsData
import mobi.garlavel.rest.content.extraElements.ExtraElement

object ExtraElementFinder {

    fun findExtraElement(
        galleryItemsData: GalleryItemsData?,
        @ExtraElement.ExtraElementType type: String,
    ): ExtraElement? {
        val itemsContainer = galleryItemsData?.itemsLiveData?.value ?: return null
        val items = itemsContainer.content ?: return null
        val elementItem = items.firstOrNull {
            // Null entries are skipped, and the cast relies on TYPE_EXTRA_ELEMENT items being
            // ExtraElementItem.
            it != null && it.type == "TYPE_EXTRA_ELEMENT" && (it as ExtraElementItem).elementType == type
        } ?: return null
        return (elementItem as ExtraElementItem).extraElement
    }
}
