/*
 * Bind and unbind hooks for one comment on a CommentRepliesViewHolder, paired by
 * CommentViewBinder.
 */
package comments.adapter

import app.comments.ui.CommentRepliesViewHolder
import mobi.garlavel.rest.content.Comment

interface CommentViewHolderListener {
    fun bindViewHolder(comment: Comment, viewHolder: CommentRepliesViewHolder)
    fun unbindViewHolder(viewHolder: CommentRepliesViewHolder)
}
