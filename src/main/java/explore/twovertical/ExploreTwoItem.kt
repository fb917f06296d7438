/*
 * Wraps a whole category section as a list row identified by the section id.
 */
package explore.twovertical

import app.recycler2.ListItem

open class ExploreTwoItem(val data: CategoryData) : ListItem {
    override fun id(): Any {
        return data.id
    }

    override fun getContent(): Any {
        return data
    }
}
