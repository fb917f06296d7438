/*
 * Wraps CommentData as a list item whose id is the data's id and whose content is the whole data.
 */
package ui.comment

import app.recycler2.ListItem

data class CommentListItem(
    val data: CommentData
) : ListItem {

    override fun id(): Any {
        return data.id
    }

    override fun getContent(): Any {
        return data
    }
}
