/*
 * Keeps the comment field's focus, the soft keyboard and the send button in step with each other.
 * bind attaches a focus listener to the view holder, and every focus change recomputes the send
 * state. While setKeyboardTracking(true) is in effect, the keyboard listener moves focus into the
 * field when the keyboard appears and clears it when the keyboard hides. All view access goes
 * through viewHolder, which throws before bind and after unbind.
 */
package app.comments

import android.view.View
import mobi.garlavel.KeyboardController
import app.ui.ViewUtils.setViewsVisibilityFor
import commentinput.CommentInputViewModel
import kotlin.properties.Delegates

class CommentsInputFocusController(private val keyboardController: KeyboardController, private val commentsManager: CommentInputViewModel) {

    private val focusListener = View.OnFocusChangeListener { _, hasFocus ->
        updateSendState()
        // Gaining focus opens the keyboard only when it is closed, so a focus change caused by the
        // keyboard listener does not reopen it.
        if (hasFocus && !keyboardController.isKeyboardOpened()) {
            keyboardController.showKeyboard(viewHolder.addCommentEditView)
        }
    }

    /**
     * Passes false because the keyboard is already in the wanted state, so only the focus is
     * changed.
     */
    private val keyboardVisibilityListener = KeyboardController.IKeyboardListener { isVisible, _, _, _ ->
        if (isVisible) {
            focusInput(false)
        } else {
            hideInput(false)
        }
    }

    // every change updates the bound view holder, so set it only after bind
    var areCommentsWelcome: Boolean by Delegates.observable(false) { _, _, _ -> updateSendState() }

    private var _viewHolder: CommentInputViewHolder? = null

    private val viewHolder: CommentInputViewHolder
        get() = requireNotNull(_viewHolder)

    fun bind(viewHolder: CommentInputViewHolder) {
        _viewHolder = viewHolder
        viewHolder.addFocusListener(focusListener)
        // The field starts unfocused, so the keyboard opens only on a later focus gain.
        viewHolder.addCommentEditView.clearFocus()
    }

    fun unbind() {
        viewHolder.removeFocusListener(focusListener)
        _viewHolder = null
    }

    fun focusInput(shouldShowKeyboard: Boolean) {
        viewHolder.addCommentEditView.requestFocus()
        if (shouldShowKeyboard) {
            keyboardController.showKeyboard(viewHolder.addCommentEditView)
        }
    }

    fun setKeyboardTracking(isVisible: Boolean) {
        if (isVisible) {
            keyboardController.addListener(keyboardVisibilityListener)
        } else {
            keyboardController.removeListener(keyboardVisibilityListener)
            // Stopping tracking also closes the keyboard.
            keyboardController.hideKeyboard(viewHolder.addCommentEditView)
        }
    }

    fun setSendEnabled(value: Boolean) {
        viewHolder.commentSendButton.isEnabled = value
    }

    fun hideInput(shouldHideKeyboard: Boolean) {
        if (shouldHideKeyboard) {
            keyboardController.hideKeyboard(viewHolder.addCommentEditView)
        }
        viewHolder.addCommentEditView.clearFocus()
    }

    private fun updateSendState() {
        val vh = viewHolder
        vh.addCommentEditView.isEnabled = areCommentsWelcome
        // For example, with comments welcome, an empty field and a non-null activeComment, the
        // button is shown; when comments are not welcome it is hidden whatever the text.
        val showSend = areCommentsWelcome && (!vh.addCommentEditView.text.isNullOrEmpty() || commentsManager.activeComment != null)
        setViewsVisibilityFor(arrayOf<View?>(vh.commentSendButton), showSend)
    }
}
