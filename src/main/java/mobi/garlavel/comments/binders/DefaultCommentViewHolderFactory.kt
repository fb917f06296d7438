/*
 * Builds view holders for three comment row kinds, namely regular comment, deleted comment and
 * reply, by inflating each kind's layout into the parent and pairing the view with that kind's
 * injected binder. Regular and reply holders also take the comment provider and actions holder
 * passed by the caller, while the deleted holder needs only its binder. One factory exists per
 * fragment scope, so the three binders are shared by every holder it creates.
 */
package mobi.garlavel.comments.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.comments.binders.comment.CommentBinder
import mobi.garlavel.comments.binders.deleted.DeletedCommentBinder
import mobi.garlavel.comments.binders.reply.ReplyBinder
import mobi.garlavel.comments.holders.BaseCommentHolder
import mobi.garlavel.comments.holders.CommentHolderHorizontalFeed
import mobi.garlavel.comments.holders.DeletedCommentHolder
import mobi.garlavel.comments.holders.ReplyHolder
import mobi.garlavel.comments.listeners.CommentActionsHolder
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.gallery.common.RecyclerViewBaseHolder
import mobi.garlavel.rest.content.Comment

@FragmentScope
class DefaultCommentViewHolderFactory @Inject constructor(
    private val replyBinder: ReplyBinder,
    private val commentBinder: CommentBinder,
    private val deletedCommentBinder: DeletedCommentBinder
) {
    fun createCommentBinder(
        parent: ViewGroup,
        commentProvider: BaseCommentHolder.CommentProvider,
        actionsHolder: CommentActionsHolder<Comment>
    ): RecyclerViewBaseHolder<*> {
        // Inflating against the parent with attachToRoot false applies the parent's layout params
        // but leaves adding the row to the RecyclerView.
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.new_comments_item, parent, false)
        return CommentHolderHorizontalFeed(view, actionsHolder, commentProvider, commentBinder)
    }

    /**
     * Deleted rows get no provider or actions holder, so they have no way to reach comment
     * actions.
     */
    fun createDeletedBinder(parent: ViewGroup): RecyclerViewBaseHolder<*> {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.new_comments_deleted_item, parent, false)
        return DeletedCommentHolder(view, deletedCommentBinder)
    }

    fun createReplyBinder(
        parent: ViewGroup,
        commentProvider: BaseCommentHolder.CommentProvider,
        actionsHolder: CommentActionsHolder<Comment>
    ): RecyclerViewBaseHolder<*> {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.new_comments_reply_item, parent, false)
        return ReplyHolder(view, actionsHolder, commentProvider, replyBinder)
    }
}
