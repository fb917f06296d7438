/*
 * Drives the comment field's enabled state, its focus and the send button's visibility, and ties
 * focus to the soft keyboard. Focus changes refresh the send button and open the keyboard if
 * needed. Keyboard open and close events focus and unfocus the field, but only while
 * `onAppearedChanged(true)` has registered the listener. `attach` must come first, because every
 * member reads the `lateinit` view holder.
 */
package mobi.garlavel.comments.controllers

import android.view.View
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import kotlin.properties.Delegates
import mobi.garlavel.KeyboardController
import mobi.garlavel.comments.viewmodels.CommentsManager
import mobi.garlavel.di.scope.FragmentScope

@FragmentScope
class CommentsInputFocusController @Inject constructor(private val keyboardController: KeyboardController,
                                                       private val commentsManager: CommentsManager) {
    private lateinit var viewHolder: CommentsInputViewHolder

    /**
     * Every assignment to `areCommentsWelcome` refreshes the send button, even when the value is
     * unchanged, so it also needs `attach` first.
     */
    private val areCommentsWelcomeDelegate = Delegates.observable(false) { _, _, _ -> updateSendButton() }
    var areCommentsWelcome: Boolean by areCommentsWelcomeDelegate

    private val focusChangeListener =
            View.OnFocusChangeListener { view, hasFocus -> onFocusChanged(view, hasFocus) }

    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        updateSendButton()

        if (hasFocus && !keyboardController.isKeyboardOpened) {
            keyboardController.showKeyboard(viewHolder.addCommentEditView)
        }
    }

    /**
     * The field is enabled only when comments are welcome. The send button is shown only when
     * comments are welcome and there is either non-empty text or an attachment.
     */
    fun updateSendButton() {
        with(viewHolder) {
            addCommentEditView.isEnabled = areCommentsWelcome
            val isCommentSendVisible = areCommentsWelcome && ((addCommentEditView.text?.isNotEmpty() == true) ||
                                                                      commentsManager.attachmentContent != null)
            ViewUtils.setVisibility(arrayOf<View?>(commentSendButton), isCommentSendVisible)
        }
    }

    /**
     * Only the open or closed flag is used; keyboard opening focuses the field and closing clears
     * its focus, without calling show or hide again.
     */
    private val keyboardListener = KeyboardController.IKeyboardListener { isOpened, _, _, _ ->
        onKeyboard(isOpened)
    }

    fun attach(viewHolder: CommentsInputViewHolder) {
        this.viewHolder = viewHolder
        viewHolder.addCommentFocusChangedListener(focusChangeListener)
        viewHolder.addCommentEditView.clearFocus()
    }

    private fun onKeyboard(isOpened: Boolean) {
        if (isOpened) focusInput(false) else unfocusInput(false)
    }

    fun detach() {
        viewHolder.removeCommentFocusChangedListener(focusChangeListener)
    }

    fun focusInput(shouldShowKeyboard: Boolean) {
        viewHolder.addCommentEditView.requestFocus()
        if (shouldShowKeyboard) {
            keyboardController.showKeyboard(viewHolder.addCommentEditView)
        }
    }

    /**
     * This reports the button's enabled state, which is separate from the visibility set by
     * `updateSendButton`.
     */
    fun isCommentSendingEnabled(): Boolean {
        return viewHolder.commentSendButton.isEnabled
    }

    /**
     * Becoming hidden also stops keyboard tracking and hides the keyboard.
     */
    fun onAppearedChanged(isVisible: Boolean) {
        if (isVisible) {
            keyboardController.addListener(keyboardListener)
        } else {
            keyboardController.removeListener(keyboardListener)
            keyboardController.hideKeyboard(viewHolder.addCommentEditView)
        }
    }

    fun setCommentSendingEnabled(value: Boolean) {
        viewHolder.commentSendButton.isEnabled = value
    }

    fun unfocusInput(shouldHideKeyboard: Boolean) {
        if (shouldHideKeyboard) {
            keyboardController.hideKeyboard(viewHolder.addCommentEditView)
        }
        viewHolder.addCommentEditView.clearFocus()
    }
}
