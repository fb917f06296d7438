package binders

import app.comments.ui.CommentRepliesViewHolder
import app.ui.ViewUtils
import comments.adapter.CommentViewHolderListener
import mobi.garlavel.rest.content.Comment

/**
 * Hides the share button, the smile-down button and the replies container.
 */
internal class HideViewsCommentBinder : CommentViewHolderListener {

    /**
     * The views are hidden and never shown again here, so a recycled holder keeps them hidden.
     */
    override fun bindViewHolder(comment: Comment, viewHolder: CommentRepliesViewHolder) {
        ViewUtils.setViewsVisible(
            false,
            viewHolder.shareButton,
            viewHolder.smileDown,
            viewHolder.repliesContainer
        )
    }

    /**
     * Bind loads nothing and keeps no references.
     */
    override fun unbindViewHolder(viewHolder: CommentRepliesViewHolder) {
        // Nothing to do.
    }
}
