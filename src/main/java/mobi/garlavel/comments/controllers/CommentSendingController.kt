/*
 * Submits what the user typed in the comment input through a CommentsSendingHandler supplied by
 * the host. The send button, the IME send action and text changes feed into sendComment and
 * updateSendButton. sendComment checks that the fragment is appeared and the user is logged in,
 * then trims the text and shifts mention offsets to match. submitComment then chooses an edit, a
 * reply or a new comment, in that order. attach must run before any listener fires.
 * setCommentsSendingHandler must be called before a send reaches submitComment, which dereferences
 * the handler with !!.
 */
package mobi.garlavel.comments.controllers

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import co.`milavia`.bricks.extras.fragment.BaseFragment
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.note.controller.NoteController
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.comments.viewmodels.CommentsManager
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.social.auth.AuthScreenManager
import mobi.garlavel.social.auth.AuthSessionManager

@FragmentScope
class CommentSendingController @Inject constructor(private val fragment: Fragment,
                                                   private val commentsManager: CommentsManager,
                                                   private val keyboardController: KeyboardController,
                                                   private val authScreenManager: AuthScreenManager,
                                                   private val authSessionManager: AuthSessionManager) {

    /**
     * The attachment value itself is ignored; the button state is recomputed from the manager's
     * current text and attachment.
     */
    private val attachmentObserver: Observer<Any?> = Observer { onAttachmentContentChanged(it) }

    private lateinit var viewHolder: CommentsInputViewHolder

    private var sendingHandler: CommentsSendingHandler? = null

    private fun onAttachmentContentChanged(attachmentContent: Any?) {
        updateSendButton(commentsManager.text)
    }

    /**
     * Encodes mentions as "userId:start:end", joined by ";". Offsets are shifted left by the
     * number of leading whitespace characters removed, and end becomes inclusive by subtracting 1.
     * Example: a mention spanning 3 to 8 with 2 leading spaces gives "id:1:5". Returns null when
     * there are no mentions.
     */
    private fun buildMentionsParam(textLeadingCount: Int): String? {
        val mentions = commentsManager.mentions
        if (mentions.isNullOrEmpty()) {
            return null
        }
        return mentions.joinToString(";") {
            "${it.user.id}:${it.start - textLeadingCount}:${it.end - 1 - textLeadingCount}"
        }
    }

    /**
     * Editing takes precedence over replying, and replying over a new comment, so a stale reply
     * target is ignored while an edit is active.
     */
    private fun submitComment(text: String, imageContentId: String?, mentions: String?) {
        val editComment = commentsManager.commentToEdit
        if (editComment != null) {
            sendingHandler!!.editComment(editComment, text, imageContentId, mentions)
            return
        }
        val replyComment = commentsManager.commentToReply
        if (replyComment != null) {
            sendingHandler!!.addReplyToComment(replyComment, text, imageContentId, mentions)
            return
        }
        sendingHandler!!.addComment(text, imageContentId, mentions)
    }

    internal fun sendComment(view: View) {
        // Sends are ignored while the fragment is not appeared.
        if (!(fragment as BaseFragment).isAppeared) {
            return
        }
        keyboardController.hideKeyboard(view)
        // A logged-out user is sent to the auth screen with the "add_comment" source, and nothing
        // is submitted.
        if (!authSessionManager.isUserLoggedIn) {
            authScreenManager.launchAuth(fragment.requireActivity(), "add_comment")
            return
        }
        val text: CharSequence = commentsManager.text?.toString().orEmpty()
        // Counts the leading whitespace characters that trimming will remove. Example: for "  hi "
        // this is 5 - 3 = 2.
        val textLeadingCount = text.length - text.trimStart().length
        val attachment = commentsManager.attachmentContent
        val textTrimmed = text.trim().toString()
        // Whitespace-only text with no attachment is rejected here. The send button can still be
        // visible in that case, because updateSendButton checks the untrimmed text.
        if (!TextUtils.isEmpty(textTrimmed) || attachment != null) {
            submitComment(textTrimmed, attachment?.id, buildMentionsParam(textLeadingCount))
        } else {
            NoteController.snacks().showNotification(fragment.requireView(), R.string.comments_wrong_text_error_android, 0)
        }
    }

    /**
     * Shows the button when the raw text is non-empty or an attachment is present; whitespace
     * alone counts as text.
     */
    private fun updateSendButton(text: CharSequence?) {
        val textEmptyOrNull = TextUtils.isEmpty(text)
        val attachmentEmptyOrNull = commentsManager.attachmentContent == null
        ViewUtils.setViewVisibility(viewHolder.commentSendButton,
            !textEmptyOrNull || !attachmentEmptyOrNull)
    }

    fun attach(commentsInputViewHolder: CommentsInputViewHolder) {
        viewHolder = commentsInputViewHolder
        commentsInputViewHolder.setSendCommentListener { sendComment(it) }
        // Returns true only for the send action, so other IME actions keep their default handling.
        viewHolder.setImeActionListener { view: TextView, imeOptions: Int ->
            if (imeOptions == EditorInfo.IME_ACTION_SEND) {
                sendComment(view)
                return@setImeActionListener true
            }
            false
        }
        viewHolder.setTextChangedListener { updateSendButton(it) }
        commentsManager.attachmentContentData
            .observeForever(attachmentObserver)
    }

    fun detach() {
        commentsManager.attachmentContentData.removeObserver(attachmentObserver)
        // The handler is cleared, so it must be set again after a later attach before sending.
        sendingHandler = null
    }

    fun setCommentsSendingHandler(handler: CommentsSendingHandler) {
        this.sendingHandler = handler
    }

    /**
     * Implemented by the host. Receives the trimmed text, the attachment id and the encoded
     * mention string, or null for each.
     */
    interface CommentsSendingHandler {
        fun addComment(text: String?, attachmentId: String?, userMentions: String?)
        fun addReplyToComment(commentToReply: Comment, text: String?, attachmentId: String?, userMentions: String?)
        fun editComment(comment: Comment, text: String?, attachmentId: String?, userMentions: String?)
    }
}
