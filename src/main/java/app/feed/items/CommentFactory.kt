/*
 * Wraps a feed Value whose context is a CommentsList in a CommentListItem, passing id, type,
 * items, title, share URL and tab id through CommentData.
 */
package app.feed.items

import app.recycler2.ListItem
import explore.model.Value
import mobi.garlavel.rest.content.CommentsList
import ui.comment.CommentData
import ui.comment.CommentListItem

class CommentFactory : ItemFactory {

    override val type: String = "comment"

    override val layout: String = "comment_list"

    override fun create(value: Value<*, *>, layout: String): ListItem {
        val commentData = CommentData(value.id, value.type,
            (value.context as CommentsList).items, value.title,
            value.shareUrl, value.tabId)
        return CommentListItem(commentData)
    }

    override fun supports(type: String, layout: String): Boolean {
        // Any layout beginning with "comment_list" passes when the type is exactly "comment".
        return type == this.type && layout.startsWith(this.layout)
    }

    companion object
}
