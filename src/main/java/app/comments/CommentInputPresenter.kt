/*
 * Runs the comment input's send flow. It wires the send button, the IME send action and text
 * changes to the view holder, and shows the send button only when there is text or an attached
 * content. Sending hides the keyboard, requires a valid auth session, trims the text and shifts
 * mention offsets to match. The result then goes to the CommentSubmitListener as an edit, a reply
 * or a new comment. bind must run before any callback fires, because every callback reads the view
 * holder.
 */
package app.comments

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.api.ApiHub
import app.comments2.UserLinkSpan
import mobi.garlavel.KeyboardController
import app.ui.ViewUtils
import co.`milavia`.bricks.extras.fragment.BaseFragment
import commentinput.CommentInputViewModel
import com.americasbestpics.R
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.social.auth.AuthScreenManager
import mobi.garlavel.social.auth.AuthSessionManager

class CommentInputPresenter(
    private val fragment: Fragment,
    private val manager: CommentInputViewModel,
    private val keyboardController: KeyboardController,
    private val authScreenManager: AuthScreenManager,
    private val authSessionManager: AuthSessionManager
) {

    private var viewHolder: CommentInputViewHolder? = null
    private var listener: CommentSubmitListener? = null
    /**
     * Fires when the attachment changes and rechecks the button against the current
     * manager.inputText, because no text event arrives in that case.
     */
    private val updateObserver = Observer<Any?> { updateSendButton(manager.inputText) }

    private val requireViewHolder: CommentInputViewHolder
        get() = requireNotNull(viewHolder)

    fun bind(viewHolder: CommentInputViewHolder) {
        this.viewHolder = viewHolder

        requireViewHolder.setOnSendClick(this::sendComment)
        // Only IME_ACTION_SEND is consumed; other actions return false, so the default editor
        // handling runs.
        requireViewHolder.setOnEditorActionListener2 { view, action ->
            var handled = false
            val isEnter = action == EditorInfo.IME_ACTION_SEND
            if (isEnter) {
                sendComment(view)
                handled = true
            }
            handled
        }
        requireViewHolder.setOnTextChangedListener { updateSendButton(it) }
        manager.contentLiveData.observeForever(updateObserver)
    }

    fun unbind() {
        manager.contentLiveData.removeObserver(updateObserver)
        listener = null
        viewHolder = null
    }

    fun setSubmitListener(listener: CommentSubmitListener) {
        this.listener = listener
    }

    /**
     * Returns null rather than an empty string when there are no mentions.
     */
    private fun buildMentions(offset: Int): String? {
        val mentions = manager.mentions
        return if (mentions.isNullOrEmpty()) {
            null
        } else {
            mentions.joinToString(";") { formatMention(offset, it) }
        }
    }

    private fun formatMention(offset: Int, span: UserLinkSpan) =
        "${span.user.id}:${span.start - offset}:${span.end - 1 - offset}"

    /**
     * Edit wins over reply: a non-null manager.comment is edited even if a reply target is also
     * set. A new comment is added only when neither is set.
     */
    private fun submitComment(comment: String, attachemntId: String?, usersMentions: String?) {
        val editedComment = manager.comment
        if (editedComment != null) {
            listener!!.editComment(editedComment, comment, attachemntId, usersMentions)
            return
        }
        val replyComment = manager.replyComment
        if (replyComment != null) {
            listener!!.replyToComment(replyComment, comment, attachemntId, usersMentions)
            return
        }
        listener!!.addComment(comment, attachemntId, usersMentions)
    }

    private fun sendComment(view: View) {
        // Does nothing unless the fragment is appeared. A user without a valid session is sent to
        // the auth screen, and nothing is submitted.
        if ((fragment as BaseFragment).isAppeared) {
            keyboardController.hideKeyboard(view)
            if (!authSessionManager.hasValidSession()) {
                authScreenManager.launchAuth(fragment.requireActivity(), "add_comment")
                return
            }
            val fullComment = manager.inputText ?: ""
            // Mention positions are shifted by the leading whitespace that trimming removes
            val offset = fullComment.length - fullComment.trimStart().length
            val attachment = manager.content
            val comment = fullComment.trim()
            // An attachment alone is enough to send; only blank text with no attachment shows the
            // error.
            if (comment.isEmpty() && attachment == null) {
                ApiHub.getPrimaryApi().showInfoViewResource(fragment.requireView(), R.string.comments_wrong_text_error_android, 0)
            } else {
                submitComment(comment, attachment?.id, buildMentions(offset))
            }
        }
    }

    private fun updateSendButton(text: CharSequence?) {
        ViewUtils.setViewsVisibilityFor(arrayOf(requireViewHolder.commentSendButton), !text.isNullOrEmpty() || manager.content != null)
    }

    interface CommentSubmitListener {
        fun editComment(comment: Comment, text: String?, attachmentId: String?, userMentions: String?)

        fun replyToComment(commentToReply: Comment, text: String?, attachmentId: String?, userMentions: String?)

        fun addComment(text: String?, attachmentId: String?, userMentions: String?)
    }
}
