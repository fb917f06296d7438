/*
 * Item with no content: getContent and id both return Unit, and it passes 3 to DataItem, so every
 * EmptyItem has the same id.
 */
package feeditems

import app.recycler2.ListItem
import app.ui.list.DataItem

class EmptyItem : DataItem<Unit>(3), ListItem {
    override fun getContent(): Any = Unit
    override fun id(): Any = Unit

    companion object
}
