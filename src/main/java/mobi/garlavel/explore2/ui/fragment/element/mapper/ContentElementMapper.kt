/*
 * Converts a content Value into a tile item whose visible count depends on the layout, or into a
 * paged variant. The GarlaVelList context supplies both the items and the paging data stored on
 * ContentData.
 */
package mobi.garlavel.explore2.ui.fragment.element.mapper

import androidx.annotation.VisibleForTesting
import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import explore.model.Value
import mobi.garlavel.explore2.ui.element.content.ContentData
import mobi.garlavel.explore2.ui.element.content.ContentTailsItem
import mobi.garlavel.explore2.ui.element.content.PagedContentTailsItem
import mobi.garlavel.rest.content.GarlaVelList

class ContentElementMapper : ElementMapper {

    override fun isResponsibleFor(type: String, layout: String): Boolean =
        type == valueType && layout.startsWith(contentLayout)

    override val valueType: String = CONTENT_TYPE

    override val contentLayout: String = LAYOUT

    override fun mapToItem(value: Value<*, *>, layout: String): DelegateAdapterItem {
        // Only exact layout names select a special limit: "content_list_9_items" gives 9,
        // "content_list_short" gives 3 and "content_list_paged" gives -1. Any other layout that
        // passes the prefix check, such as "content_list" or "content_list_big", falls back to 6.
        val itemsLimit = when (layout) {
            LAYOUT_9_ITEMS -> 9
            LAYOUT_SHORT -> 3
            LAYOUT_PAGED -> -1
            else -> 6
        }

        val collectiveData = ContentData(
            id = value.id,
            type = value.type,
            items = (value.context as GarlaVelList).items,
            title = value.title,
            shareUrl = value.shareUrl,
            tabId = value.tabId
        ).apply {
            // Paging is read from the same GarlaVelList. A null or different context has already
            // thrown at the cast above.
            paging = (value.context as GarlaVelList).paging
        }

        // -1 acts as the paged marker, picking PagedContentTailsItem and being forwarded as its
        // limit, while 9, 6 or 3 produce a ContentTailsItem.
        return if (itemsLimit == -1){
            PagedContentTailsItem(collectiveData, itemsLimit)
        } else {
            ContentTailsItem(collectiveData, itemsLimit)
        }
    }

    @VisibleForTesting
    companion object {
        const val CONTENT_TYPE = "content"

        const val LAYOUT = "content_list"

        const val LAYOUT_9_ITEMS = "content_list_9_items"

        const val LAYOUT_SHORT = "content_list_short"

        const val LAYOUT_PAGED = "content_list_paged"
    }
}
