/*
 * Keeps the reply target in the view model's replyComment and shows it in a banner. bind wires
 * three forever observers. A non-null edit comment starts a reply to it. A null edit comment
 * clears the reply if it pointed at, or sat under, the comment that went away. Any non-null
 * comment value clears the reply. Each replyComment change redraws the banner. Closing the banner
 * falls back to replying to the edit comment, otherwise it clears the target.
 */
package app.comments

import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import mobi.garlavel.KeyboardController
import com.americasbestpics.R
import commentinput.CommentInputViewModel
import mobi.garlavel.rest.content.Comment

class CommentReplyPresenter(
    context: Context,
    private val manager: CommentInputViewModel,
    private val keyboardController: KeyboardController,
) {

    private val replyHintObserver = Observer<Comment?> { comment -> updateReplyHint(comment) }
    private val replyCommentObserver = Observer<Comment?> { comment -> onReplyCommentChanged(comment) }
    /**
     * Format string that receives the reply target's nick in updateReplyHint.
     */
    private val replyHintPlaceholder: String = context.getString(R.string.comments_answer_create_placeholder)
    private var viewHolder: CommentInputViewHolder? = null
    /**
     * Remembers the last delivered value. Repeated equal emissions are then ignored, and a null
     * can be compared with the comment it replaced.
     */
    private val replyChangeObserver = object : Observer<Comment?> {
        private var comment: Comment? = null

        override fun onChanged(value: Comment?) {
            if (comment == value) return
            if (value == null) {
                // Passes the previous comment, not null, so clearIfClosed checks the reply target
                // against the comment that just went away.
                onCommentClosed(comment)
            } else {
                onCommentChanged(value)
            }
            comment = value
        }
    }

    private fun onCloseReplyClick() = closeReply()

    private fun onReplyCommentChanged(comment: Comment?) {
        if (comment != null) {
            clearReply()
        }
    }

    private fun onCommentClosed(closedComment: Comment?) = clearIfClosed(closedComment)
    private fun onCommentChanged(comment: Comment?) = showReply(comment)

    private fun requireViewHolder() = requireNotNull(viewHolder)

    private fun closeReply() {
        keyboardController.hideKeyboard(requireViewHolder().addCommentEditView)
        val editComment = manager.editComment
        val replyComment = manager.replyComment
        // Example: with edit comment A and reply target B where B.is_reply is true, the target
        // becomes A. If B is not a reply, the target is cleared.
        if (editComment != null && (replyComment == null || replyComment.is_reply)) {
            startReply(editComment)
        } else {
            clearReply()
        }
    }

    private fun clearIfClosed(closedComment: Comment?) {
        val replyComment = manager.replyComment ?: return
        // Requires a non-null id, so two comments without ids never count as the same.
        if (replyComment.id != null && replyComment.id == closedComment?.id) {
            clearReply()
            return
        }
        val parentCommentId = replyComment.parent_comm_id
        // The reply is also cleared when its parent id equals the closed comment's root, parent or
        // own id.
        if (parentCommentId != null &&
            (parentCommentId == closedComment?.root_comm_id
                || parentCommentId == closedComment?.parent_comm_id
                || parentCommentId == closedComment?.id)
        ) {
            clearReply()
        }
    }

    private fun showReply(comment: Comment?) {
        if (comment != null) {
            startReply(comment)
        }
    }

    fun refreshReplyTarget(parentComment: Comment) {
        if (parentComment.is_reply) {
            val editComment = manager.editComment
            if (editComment != null) {
                startReply(editComment)
            }
        }
    }

    private fun updateReplyHint(comment: Comment?) {
        requireViewHolder().replyContainer.visibility = if (comment == null) View.GONE else View.VISIBLE
        requireViewHolder().replyCommentText.text =
            comment?.user?.nick?.let { String.format(replyHintPlaceholder, it) }
    }

    fun bind(commentsInputViewHolder: CommentInputViewHolder) {
        commentsInputViewHolder.setOnCloseReplyClick { onCloseReplyClick() }
        viewHolder = commentsInputViewHolder
        manager.editCommentLiveData.observeForever(replyChangeObserver)
        manager.commentLiveData.observeForever(replyCommentObserver)
        manager.replyCommentLiveData.observeForever(replyHintObserver)
    }

    fun unbind() {
        manager.replyCommentLiveData.removeObserver(replyHintObserver)
        manager.commentLiveData.removeObserver(replyCommentObserver)
        manager.editCommentLiveData.removeObserver(replyChangeObserver)
        viewHolder = null
    }

    fun startReply(comment: Comment) {
        if (manager.comment != null) {
            // Any comment already held is dropped before the reply target is replaced.
            manager.updateComment(null, true)
        }
        manager.replyComment = comment
    }

    fun clearReply() {
        manager.replyComment = null
    }
}
