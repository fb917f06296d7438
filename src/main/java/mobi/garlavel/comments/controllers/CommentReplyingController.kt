/*
 * Keeps the comment input's reply state in step with the comments manager. It observes three
 * LiveData values: the opened comment, the comment being edited and the comment being replied to.
 * It turns their changes into startReplying or stopReplying calls, or into the reply banner's
 * visibility and text. attach must run before any observer fires or the close-reply button is
 * clicked, because viewHolder is lateinit. Starting a reply clears any edit, and a non-null edit
 * stops the reply, so the two states exclude each other.
 */
package mobi.garlavel.comments.controllers

import android.content.Context
import androidx.lifecycle.Observer
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.comments.viewmodels.CommentsManager
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.rest.content.Comment

@FragmentScope
class CommentReplyingController @Inject constructor(
    context: Context,
    private val commentsManager: CommentsManager,
    private val keyboardController: KeyboardController) {

    private val replyPlaceholder: String = context.getString(R.string.comments_answer_create_placeholder)
    private lateinit var viewHolder: CommentsInputViewHolder

    private val commentToReplyObserver: Observer<in Comment?> = Observer { onCommentToReplyChanged(it) }
    private val commentToEditObserver: Observer<in Comment?> = Observer { onCommentToEditChanged(it) }
    /**
     * Remembers the last value so that repeated values are ignored. When the value turns null, it
     * passes the previous comment on, so the close handler knows which thread was closed. Example:
     * A, then A again, does nothing; A, then null, calls onOpenedCommentClosed(A).
     */
    private val openedCommentObserver: Observer<Comment?> = object : Observer<Comment?> {
        private var lastComment: Comment? = null
        override fun onChanged(comment: Comment?) {
            if (lastComment == comment) {
                return
            }
            if (comment == null) {
                onOpenedCommentClosed(lastComment)
            } else {
                onOpenedCommentSet(comment)
            }
            // Updated only after handling, so the next change is compared against this value.
            lastComment = comment
        }
    }

    private fun onCommentToEditChanged(comment: Comment?) {
        if (comment != null) {
            stopReplying()
        }
    }

    /**
     * If no comment is open, or the current target is a top-level comment (not is_reply), the
     * reply is dropped. Otherwise the reply target falls back to the opened comment. Example:
     * while replying to reply R inside opened thread T, closing the banner switches the target to
     * T.
     */
    internal fun onCloseReplyClick() {
        keyboardController.hideKeyboard(viewHolder.addCommentEditView)
        val openedComment = commentsManager.openedComment
        val commentToReply = commentsManager.commentToReply
        if (openedComment == null || (commentToReply != null && !commentToReply.is_reply)) {
            stopReplying()
        } else {
            startReplying(openedComment)
        }
    }

    /**
     * Stops the reply only when its target belongs to the closed thread. That is, the target is
     * the closed comment itself, or the target's parent_comm_id equals the closed comment's
     * root_comm_id, parent_comm_id or id.
     */
    private fun onOpenedCommentClosed(closedComment: Comment?) {
        val commentToReply = commentsManager.commentToReply
        if (commentToReply == null) {
            return
        }
        val commentToReplyId = commentToReply.id
        val closedCommentId = closedComment?.id
        // The null check keeps a target without an id from matching a null closed comment.
        if (commentToReplyId != null && commentToReplyId == closedCommentId) {
            stopReplying()
            return
        }
        val commentToReplyRootId = commentToReply.parent_comm_id
        if (commentToReplyRootId != null &&
                (commentToReplyRootId == closedComment?.root_comm_id
                        || commentToReplyRootId == closedComment?.parent_comm_id
                        || commentToReplyRootId == closedComment?.id)) {
            stopReplying()
        }
    }

    private fun onOpenedCommentSet(comment: Comment?) {
        if (comment != null) {
            startReplying(comment)
        }
    }

    private fun onCommentToReplyChanged(comment: Comment?) {
        ViewUtils.setViewVisibility(viewHolder.replyContainer, comment != null)
        // The text is null when there is no target or its user has no nick. Otherwise the nick is
        // substituted into the placeholder format string.
        viewHolder.replyCommentText.text = comment?.user?.nick?.let { String.format(replyPlaceholder, it) }
    }

    /**
     * The listener and viewHolder are set before observing, because observeForever can deliver the
     * current value at once and the handlers read viewHolder.
     */
    fun attach(commentsInputViewHolder: CommentsInputViewHolder) {
        commentsInputViewHolder.setCloseReplyListener { onCloseReplyClick() }
        viewHolder = commentsInputViewHolder
        commentsManager.openedCommentData.observeForever(openedCommentObserver)
        commentsManager.commentToEditData.observeForever(commentToEditObserver)
        commentsManager.commentToReplyData.observeForever(commentToReplyObserver)
    }

    /**
     * Must be called to release the three observers, since observeForever is not bound to a
     * lifecycle.
     */
    fun detach() {
        commentsManager.commentToReplyData.removeObserver(commentToReplyObserver)
        commentsManager.commentToEditData.removeObserver(commentToEditObserver)
        commentsManager.openedCommentData.removeObserver(openedCommentObserver)
    }

    /**
     * After a reply to a reply is posted, the target resets to the opened comment, so further
     * replies go to the thread. Posting to a top-level comment leaves the reply state unchanged.
     */
    fun onReplyPosted(parentComment: Comment) {
        if (parentComment.is_reply) {
            commentsManager.openedComment?.let { startReplying(it) }
        }
    }

    fun startReplying(comment: Comment) {
        if (commentsManager.commentToEdit != null) {
            commentsManager.setCommentToEdit(null, true)
        }
        commentsManager.commentToReply = comment
    }

    fun stopReplying() {
        commentsManager.commentToReply = null
    }
}
