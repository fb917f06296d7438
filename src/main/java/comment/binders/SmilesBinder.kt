/*
 * Contract for drawing a comment's smile state into a view holder.
 */
package comment.binders

import app.comments.ui.BaseCommentViewHolder
import mobi.garlavel.rest.content.Comment

interface SmilesBinder {
    fun bindSmiles(viewHolder: BaseCommentViewHolder<*, *>, comment: Comment, isOwnComment: Boolean)
}
