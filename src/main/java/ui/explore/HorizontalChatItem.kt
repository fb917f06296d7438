/*
 * Wraps row data as a list item keyed by the row id.
 */
package ui.explore

import app.recycler2.ListItem

open class HorizontalChatItem(
    val data: HorizontalChatData
) : ListItem {

    override fun id() = data.id
    override fun getContent(): Any = data
}
