/*
 * Shows the edit banner for the view model's current comment and resets editing. A commentLiveData
 * observer toggles the banner and its text. A replyCommentLiveData observer resets the editor
 * whenever a reply target is set, keeping the typed input. A reset drops the comment. If an edit
 * comment exists and no reply target is set, it becomes the reply target.
 */
package app.comments

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import mobi.garlavel.KeyboardController
import commentinput.CommentInputViewModel
import mobi.garlavel.rest.content.Comment

class EditCommentPresenter(
    private val manager: CommentInputViewModel,
    private val keyboardController: KeyboardController,
) {

    private val textObserver = Observer<Comment?> { comment -> updateEditText(comment) }
    private val selectionObserver = Observer<Comment?> { comment ->
        onCommentSelected(comment)
    }
    private var viewHolder: CommentInputViewHolder? = null
    private fun onCloseEditTextClick(view: View) = closeEditText(view)

    private fun updateEditText(comment: Comment?) {
        requireViewHolder().editContainer.visibility = if (comment == null) View.GONE else View.VISIBLE
        val text = comment?.text
        // The container stays visible for any non-null comment; only the text line hides when the
        // text is null or empty.
        requireViewHolder().editCommentText.visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
        requireViewHolder().editCommentText.text = text ?: ""
    }

    private fun requireViewHolder() = requireNotNull(viewHolder)
    private fun closeEditText(view: View) {
        keyboardController.hideKeyboard(view)
        resetEditor()
    }

    private fun onCommentSelected(comment: Comment?) {
        // false keeps the input text when a reply target arrives.
        if (comment != null) resetEditor(false)
    }

    fun bind(commentsInputViewHolder: CommentInputViewHolder) {
        commentsInputViewHolder.setOnCloseEditClick { view -> onCloseEditTextClick(view) }
        viewHolder = commentsInputViewHolder
        manager.commentLiveData.observeForever(textObserver)
        manager.replyCommentLiveData.observeForever(selectionObserver)
    }

    fun unbind() {
        manager.commentLiveData.removeObserver(textObserver)
        manager.replyCommentLiveData.removeObserver(selectionObserver)
        viewHolder = null
    }

    fun close() = resetEditor()

    fun resetEditor(shouldClearInput: Boolean = true) {
        manager.updateComment(null, shouldClearInput)
        val editComment = manager.editComment
        // Example: the edit comment is E and there is no reply target, so the target becomes E; an
        // existing target is left as is.
        if (editComment != null && manager.replyComment == null) {
            manager.replyComment = editComment
        }
    }
}
