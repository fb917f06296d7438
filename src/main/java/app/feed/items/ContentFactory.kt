/*
 * Builds a content feed row from a Value whose context is a GarlaVelList, copying its items and
 * paging into ContentData. The layout string picks how many elements to show and, for the paged
 * layout, a ContentTailsItem instead of a ContentDataItem.
 */
package app.feed.items

import app.explore.tails.ContentData
import app.explore.tails.ContentDataItem
import app.explore.tails.ContentTailsItem
import app.recycler2.ListItem
import explore.model.Value
import mobi.garlavel.rest.content.GarlaVelList

class ContentFactory : ItemFactory {

    override val type: String = "content"

    override val layout: String = "content_list"

    override fun create(value: Value<*, *>, layout: String): ListItem {
        // -1 marks the paged layout; "content_list" itself and any unlisted suffix fall to 6,
        // while "content_list_9_items" gives 9.
        val elementsCount = when (layout) {
            "content_list_paged" -> -1
            "content_list_short" -> 3
            "content_list_9_items" -> 9
            else -> 6
        }

        val data = ContentData(value.id, value.type,
                (value.context as GarlaVelList).items, value.title,
                value.shareUrl, value.tabId)
        // The paging is read from the same GarlaVelList context as the items.
        data.paging = (value.context as GarlaVelList).paging

        return when (elementsCount) {
            -1 -> ContentTailsItem(data, elementsCount)
            else -> ContentDataItem(data, elementsCount)
        }
    }

    override fun supports(type: String, layout: String): Boolean {
        return type == this.type && layout.startsWith(this.layout)
    }

    companion object
}
