/*
 * Applies the display flags in a deleted comment's params to its views. The comment separator's
 * visibility follows needSeparator, the reply separator follows needReplySeparator together with
 * needFade, and the comment item is faded according to needFade, always with false as the third
 * argument.
 */
package ui.comments

import app.comments.ui.DeletedCommentViewHolder
import comment.view.CommentFadeBinder
import comments.replies.RepliesSeparatorBinder
import comments.view.binders.SeparatorBinder

class CommentViewBinder(
    private val commentSeparatorBinder: SeparatorBinder,
    private val replySeparatorBinder: RepliesSeparatorBinder,
    private val foregroundBinder: CommentFadeBinder
) {

    fun bind(viewHolder: DeletedCommentViewHolder) {
        commentSeparatorBinder.setSeparatorVisible(
            viewHolder.commentSeparator,
            viewHolder.params.needSeparator
        )
        replySeparatorBinder.showSeparator(
            viewHolder.replySeparator,
            viewHolder.params.needReplySeparator,
            viewHolder.params.needFade
        )
        foregroundBinder.applyFade(viewHolder.commentItem, viewHolder.params.needFade, false)
    }
}
