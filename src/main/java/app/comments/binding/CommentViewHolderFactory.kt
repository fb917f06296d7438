/*
 * Creates the list view holders for comments. Each method inflates its own layout into the parent
 * and pairs it with one of the injected binders. Top-level comments get CommentRepliesViewHolder
 * with commentBinder, and replies get CommentLevelsViewHolder with replyBinder. Deleted comments
 * get DeletedCommentViewHolder with no listeners or comment provider.
 */
package app.comments.binding

import android.view.ViewGroup
import app.comments.ui.BaseCommentViewHolder
import app.comments.ui.CommentLevelsViewHolder
import app.comments.ui.CommentRepliesViewHolder
import app.comments.ui.DeletedCommentViewHolder
import app.comments.view.CommentItemBinder
import app.ui.list.BaseViewHolder
import comment.listeners.CommentListenerSet
import comments.view.binders.CommentViewBinder
import com.americasbestpics.R
import mobi.garlavel.rest.content.Comment
import ui.view2.inflate

class CommentViewHolderFactory(
    private val replyBinder: CommentItemBinder,
    private val commentBinder: CommentViewBinder,
    private val deletedCommentBinder: ui.comments.CommentViewBinder
) {

    fun createCommentViewHolder(
        parent: ViewGroup,
        commentProvider: BaseCommentViewHolder.CommentProvider,
        actionsHolder: CommentListenerSet<Comment>
    ): BaseViewHolder<*> = CommentRepliesViewHolder(
        parent.inflate(R.layout.new_comments_item),
        actionsHolder,
        commentProvider,
        commentBinder
    )

    fun createDeletedCommentViewHolder(
        parent: ViewGroup
    ): BaseViewHolder<*> = DeletedCommentViewHolder(
        parent.inflate(R.layout.new_comments_deleted_item),
        deletedCommentBinder
    )

    /**
     * Takes the same provider and listeners as top-level comments but a different layout and
     * binder.
     */
    fun createReplyViewHolder(
        parent: ViewGroup,
        commentProvider: BaseCommentViewHolder.CommentProvider,
        actionsHolder: CommentListenerSet<Comment>
    ): BaseViewHolder<*> = CommentLevelsViewHolder(
        parent.inflate(R.layout.new_comments_reply_item),
        actionsHolder,
        commentProvider,
        replyBinder
    )

}
