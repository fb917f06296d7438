/*
 * Builds a tag feed row from a Value whose context is a TagsList, copying its items and paging
 * into TagData; the layout picks the element count and, for -1, a TagListElement instead of a
 * TagDataElement.
 */
package app.feed.items

import app.recycler2.ListItem
import explore.model.Value
import mobi.garlavel.rest.content.TagsList
import tag.TagData
import tag.TagDataElement
import tag.TagListElement

class TagFactory : ItemFactory {

    override val type: String = "tag"

    override val layout: String = "tags_list_vertical"

    override fun create(value: Value<*, *>, layout: String): ListItem {
        // Here the bare "tags_list_vertical" is the -1 case, and any unlisted suffix after it
        // gives 6.
        val elementsCount = when (layout) {
            "tags_list_vertical_short" -> 3
            "tags_list_vertical" -> -1
            else -> 6
        }

        val data = TagData(value.id, value.type, (value.context as TagsList).items, value.title,
                value.shareUrl, value.tabId)
        data.paging = (value.context as TagsList).paging
        return when (elementsCount) {
            -1 -> TagListElement(data, elementsCount)
            else -> TagDataElement(data, elementsCount)
        }
    }

    override fun supports(type: String, layout: String): Boolean {
        return type == this.type && layout.startsWith(this.layout)
    }

    companion object
}
