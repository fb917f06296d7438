/*
 * Hosts the comment input bar: bound child views are exposed as fields, and every click, text
 * change and IME action on them is forwarded to one optional callback stored by a matching setter,
 * so an unset callback makes the event a no-op. Focus changes of the comment edit field go through
 * a single listener installed at construction, which fans them out to any number of registered
 * listeners. unbind detaches that listener before the base class unbinds.
 */
package mobi.garlavel.comments.controllers

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.collection.ArraySet
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick
import butterknife.OnEditorAction
import butterknife.OnTextChanged

import com.americasbestpics.R

import co.`milavia`.bricks.Assert

import mobi.garlavel.view.EmojiconEditTextEx

import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class CommentsInputViewHolder(view: View) : BaseControllerViewHolder(view) {
    /**
     * Registered focus listeners; being a set, adding the same listener twice keeps one entry, so
     * it is notified once per focus change.
     */
    private val focusChangeListeners = ArraySet<View.OnFocusChangeListener>()
    /**
     * One stable listener instance, so the same object is installed in init and cleared in unbind.
     */
    private val focusListener = View.OnFocusChangeListener(::dispatchFocusChange)

    @BindView(R.id.addCommentEditView)
    lateinit var _addCommentEditView: EmojiconEditTextEx

    @BindView(R.id.attachment)
    lateinit var attachmentImageView: ImageView

    @BindView(R.id.commentInputContainer)
    lateinit var commentInputContainer: ViewGroup

    @BindView(R.id.commentSendButton)
    lateinit var commentSendButton: ImageView

    @BindView(R.id.editContainer)
    lateinit var editCommentGroup: ViewGroup

    @BindView(R.id.editCommentText)
    lateinit var editCommentTextView: TextView

    @BindView(R.id.editDivider)
    lateinit var editDividerView: View

    @BindView(R.id.hintText)
    lateinit var hintText: TextView

    @BindView(R.id.mentionContainer)
    lateinit var mentionContainer: FrameLayout

    @BindView(R.id.mentionView)
    lateinit var mentionView: RecyclerView

    @BindView(R.id.clMentionsRoot)
    lateinit var mentionsRoot: View

    @BindView(R.id.removeAttachmentButton)
    lateinit var removeAttachmentButton: ImageView

    @BindView(R.id.replyCommentText)
    lateinit var replyCommentText: TextView

    @BindView(R.id.replyContainer)
    lateinit var replyContainer: ViewGroup

    /**
     * All callbacks start null; each is replaced wholesale by its setter, and passing null turns
     * the event back into a no-op.
     */
    private var addAttachmentListener: (() -> Unit)? = null
    private var removeAttachmentListener: (() -> Unit)? = null
    private var closeEditListener: ((View) -> Unit)? = null
    private var sendCommentListener: ((View) -> Unit)? = null
    private var textChangedListener: ((CharSequence) -> Unit)? = null
    private var closeReplyListener: (() -> Unit)? = null

    init {
        // Reads through the getter below, so if the field is not yet bound here the fallback
        // lookup is taken instead of a lateinit exception.
        addCommentEditView.onFocusChangeListener = focusListener
    }

    fun addCommentFocusChangedListener(onFocusChangeListener: View.OnFocusChangeListener) {
        focusChangeListeners.add(onFocusChangeListener)
    }

    fun removeCommentFocusChangedListener(onFocusChangeListener: View.OnFocusChangeListener) {
        focusChangeListeners.remove(onFocusChangeListener)
    }

    //region UI

    // Falls back to a direct lookup when the view has not been bound yet
    val addCommentEditView: EmojiconEditTextEx
        get() = if (::_addCommentEditView.isInitialized) _addCommentEditView else {
            // If Assert.fail returns, the view is looked up by id; the !! then throws if the
            // layout has no such view.
            Assert.fail("_addCommentEditView is not initialized")
            view.findViewById<EmojiconEditTextEx>(R.id.addCommentEditView)!!
        }

    //endregion

    private var imeActionListener: ((TextView, Int) -> Boolean)? = null
    fun setImeActionListener(listener: ((TextView, Int) -> Boolean)?) {
        imeActionListener = listener
    }

    @OnEditorAction(R.id.addCommentEditView)
    fun onImeActionClicked(view: TextView, actionId: Int): Boolean {
        // Without a listener the action is reported as unhandled, so the edit view's default IME
        // handling applies.
        return imeActionListener?.invoke(view, actionId) ?: false
    }

    @OnClick(R.id.addAttachmentButton)
    fun onAddAttachmentClick() {
        addAttachmentListener?.invoke()
    }

    fun setAddAttachmentListener(listener: (() -> Unit)?) {
        addAttachmentListener = listener
    }

    @OnClick(R.id.removeAttachmentButton)
    fun onRemoveAttachmentClick() {
        removeAttachmentListener?.invoke()
    }

    fun setRemoveAttachmentListener(listener: (() -> Unit)?) {
        removeAttachmentListener = listener
    }

    //region edit

    @OnClick(R.id.closeEditButton)
    fun onCloseEditClick(view: View) {
        closeEditListener?.invoke(view)
    }

    fun setCloseEditListener(listener: ((View) -> Unit)?) {
        closeEditListener = listener
    }

    //endregion

    //region reply

    @OnClick(R.id.cancelReply)
    fun onCloseReplyClicked() {
        closeReplyListener?.invoke()
    }

    fun setCloseReplyListener(listener: (() -> Unit)?) {
        closeReplyListener = listener
    }

    //endregion

    //region send comment/reply

    @OnClick(R.id.commentSendButton)
    fun onSendComment(view: View) {
        sendCommentListener?.invoke(view)
    }

    fun setSendCommentListener(listener: ((View) -> Unit)?) {
        sendCommentListener = listener
    }

    //endregion

    //region text

    @OnTextChanged(value = [R.id.addCommentEditView], callback = OnTextChanged.Callback.TEXT_CHANGED)
    fun onTextChanged(s: CharSequence) {
        // Called on every text change with the full current text, not just the changed part.
        textChangedListener?.invoke(s)
    }

    fun setTextChangedListener(listener: ((CharSequence) -> Unit)?) {
        textChangedListener = listener
    }

    //endregion

    override fun unbind() {
        // Cleared before super.unbind so the edit view stops calling back into this holder; the
        // registered listeners themselves stay in the set.
        addCommentEditView.onFocusChangeListener = null
        super.unbind()
    }

    private fun dispatchFocusChange(v: View, hasFocus: Boolean) {
        // Each registered listener receives the same view and focus state; with an empty set the
        // change is dropped.
        focusChangeListeners.forEach { listener -> listener.onFocusChange(v, hasFocus) }
    }
}
