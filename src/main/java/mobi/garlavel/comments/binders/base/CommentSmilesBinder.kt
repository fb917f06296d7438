/*
 * Contract for binding a comment's smile views into a comment holder.
 */
package mobi.garlavel.comments.binders.base

import mobi.garlavel.comments.holders.BaseCommentHolder
import mobi.garlavel.rest.content.Comment

interface CommentSmilesBinder {
    fun bindSmiles(viewHolder: BaseCommentHolder<*, *>, comment: Comment, isOwnComment: Boolean)
}
