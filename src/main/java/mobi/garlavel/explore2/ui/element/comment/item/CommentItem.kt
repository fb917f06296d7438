/*
 * Wraps a Comment as a list item, using the whole comment as its content and the comment's id as
 * its identity.
 */
package mobi.garlavel.explore2.ui.element.comment.item

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.rest.content.Comment

data class CommentItem(val comment: Comment) : DelegateAdapterItem {
    override fun content(): Any {
        return comment
    }

    override fun id(): Any {
        return comment.id
    }
}
