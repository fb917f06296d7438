/*
 * Switches the comment input in and out of edit mode by watching the manager's edit target and
 * reply target. Starting a reply ends editing but keeps the typed text. Ending an edit falls back
 * to replying to the opened comment when no reply target is set. attach must precede detach, since
 * the observers use the view holder that attach stores.
 */
package mobi.garlavel.comments.controllers

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.comments.viewmodels.CommentsManager
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.rest.content.Comment

@FragmentScope
class CommentEditingController @Inject constructor(
        private val commentsManager: CommentsManager,
        private val keyboardController: KeyboardController) {
    /**
     * Java callers also get a no-argument overload that clears the input.
     */
    @JvmOverloads
    fun stopEditing(shouldClearInput: Boolean = true) {
        commentsManager.setCommentToEdit(null, shouldClearInput)
        val openedComment = commentsManager.openedComment
        // For example, with comment A opened and no reply target, ending an edit makes A the reply
        // target again. If that assignment notifies replyObserver, the nested call sees a non-null
        // commentToReply and stops there.
        if (openedComment != null && commentsManager.commentToReply == null) {
            commentsManager.commentToReply = openedComment
        }
    }

    private fun onCommentToEditChanged(comment: Comment?) {
        val isEditMode = comment != null
        ViewUtils.setViewVisibility(viewHolder.editCommentGroup, isEditMode)

        val text = comment?.text
        // Null or empty text hides the preview line while the edit group stays visible.
        ViewUtils.setViewVisibility(viewHolder.editCommentTextView, !TextUtils.isEmpty(text))

        viewHolder.editCommentTextView.text = text ?: ""
    }

    private fun onCloseEditTextClick(view: View) {
        keyboardController.hideKeyboard(view)
        stopEditing()
    }

    private fun onCommentToReplyChanged(comment: Comment?) {
        if (comment != null) {
            // A null reply target changes nothing; only choosing a reply ends editing, and the
            // typed input is kept.
            stopEditing(shouldClearInput = false)
        }
    }

    private lateinit var viewHolder: CommentsInputViewHolder

    fun attach(commentsInputViewHolder: CommentsInputViewHolder) {
        commentsInputViewHolder.setCloseEditListener(::onCloseEditTextClick)
        viewHolder = commentsInputViewHolder
        // viewHolder is assigned first, because LiveData delivers any current value to a new
        // observer straight away.
        commentsManager.commentToEditData.observeForever(editObserver)
        commentsManager.commentToReplyData.observeForever(replyObserver)
    }

    fun detach() {
        commentsManager.commentToEditData.removeObserver(editObserver)
        commentsManager.commentToReplyData.removeObserver(replyObserver)
    }

    private val editObserver: Observer<Comment?> = Observer { onCommentToEditChanged(it) }
    private val replyObserver: Observer<Comment?> = Observer { onCommentToReplyChanged(it) }
}
