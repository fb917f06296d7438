/*
 * Wraps a feed Value whose context is a CategoryList in an ExploreTwoItem, passing id, type,
 * items, title, share URL and tab id through CategoryData.
 */
package app.feed.items

import app.recycler2.ListItem
import explore.model.Value
import explore.twovertical.CategoryData
import explore.twovertical.ExploreTwoItem
import mobi.garlavel.rest.content.CategoryList

class CategoryFactory : ItemFactory {

    override val type: String = "category"

    override val layout: String = "category_list"

    override fun create(value: Value<*, *>, layout: String): ListItem {
        // A context of any other type makes this cast throw ClassCastException.
        return ExploreTwoItem(
            CategoryData(value.id, value.type,
                (value.context as CategoryList).items, value.title, value.shareUrl, value.tabId
            )
        )
    }

    override fun supports(type: String, layout: String): Boolean {
        return type == this.type && layout.startsWith(this.layout)
    }

    companion object
}
