/*
 * Wraps a single category as a list row whose identity is the category id.
 */
package explore.twovertical

import app.recycler2.ListItem
import mobi.garlavel.rest.content.Category

class CategoryItem(val category: Category) : ListItem {

    override fun id(): Any {
        return category.id
    }

    override fun getContent(): Any {
        return category
    }
}
