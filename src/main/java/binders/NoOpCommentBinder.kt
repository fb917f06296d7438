/*
 * Implements the comment view holder listener with empty bind and unbind, so comment rows keep
 * their layout unchanged.
 */
package binders

import app.comments.ui.CommentRepliesViewHolder
import comments.adapter.CommentViewHolderListener
import mobi.garlavel.rest.content.Comment

internal class NoOpCommentBinder : CommentViewHolderListener {

    override fun bindViewHolder(comment: Comment, viewHolder: CommentRepliesViewHolder) {
        // NOOP
    }

    override fun unbindViewHolder(viewHolder: CommentRepliesViewHolder) {
        // NOOP
    }
}
