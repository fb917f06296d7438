/*
 * Wraps a Comment as a list item. Its content is the comment and its id is the comment's id.
 * Equality and hash code depend only on the wrapped comment, so two items holding equal comments
 * are treated as the same item.
 */
package explore.comments

import app.recycler2.ListItem
import mobi.garlavel.rest.content.Comment

class CommentItem(val comment: Comment) : ListItem {

    override fun getContent(): Any = comment

    override fun id(): Any = comment.id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommentItem) return false
        if (comment != other.comment) return false

        return true
    }

    override fun hashCode(): Int = comment.hashCode()

    override fun toString(): String = "CommentItem(comment=$comment)"
}
