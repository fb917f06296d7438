package app.comments

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.ArraySet
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import mobi.garlavel.view.EmojiconEditTextEx
import ui.view.ViewHolderBase

class CommentInputViewHolder(view: View) : ViewHolderBase(view) {

    /**
     * This is an ArraySet, so adding the same listener twice registers it once, and one
     * removeFocusListener call removes it.
     */
    private val focusListeners = ArraySet<View.OnFocusChangeListener>()
    /**
     * The edit view holds a single OnFocusChangeListener, so this one fans each focus change out
     * to every listener in focusListeners.
     */
    private val focusListener = View.OnFocusChangeListener { view, b ->
        notifyFocusChanged(view, b)
    }
    /**
     * Each getter casts its view with as, so an id whose view has another type fails with
     * ClassCastException when that getter runs.
     */
    private val addAttachmentButton = lazyView(R.id.addAttachmentButton)
    private val closeEditButton = lazyView(R.id.closeEditComment)
    private val closeReplyButton = lazyView(R.id.closeReplyComment)
    private val commentInputContainer = lazyView(R.id.commentInputContainer)
    private val addCommentEditView = lazyView(R.id.addCommentEditView)
    private val commentSendButton = lazyView(R.id.commentSendButton)
    private val attachment = lazyView(R.id.attachment)
    private val removeAttachmentButton = lazyView(R.id.removeAttachmentButton)
    private val editCommentText = lazyView(R.id.editCommentText)
    private val replyContainer = lazyView(R.id.replyContainer)
    private val replyCommentText = lazyView(R.id.replyCommentText)
    private val editContainer = lazyView(R.id.editContainer)
    private val mentionView = lazyView(R.id.mentionView)
    private val mentionContainer = lazyView(R.id.mentionContainer)
    private val hintText = lazyView(R.id.hintText)
    private val mentionsRoot = lazyView(R.id.clMentionsRoot)
    private var onCloseReplyClick: (() -> Unit)? = null
    private var onAddAttachmentClick: (() -> Unit)? = null
    private var onRemoveAttachmentClick: (() -> Unit)? = null
    private var onCloseEditClick: ((View) -> Unit)? = null
    private var textWatcher: TextWatcher? = null
    private var textChangedListener: ((CharSequence?) -> Unit)? = null
    private var onSendClick: ((View) -> Unit)? = null
    private var onEditorAction: ((TextView, Int) -> Boolean)? = null

    /**
     * Views get fixed listeners once, here. Each forwards to a nullable callback, so the setters
     * below swap behaviour without touching the views. An unset callback makes the event do
     * nothing.
     */
    init {
        getAddCommentEditView().onFocusChangeListener = focusListener
        getAddCommentEditView().addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Only onTextChanged is forwarded, and it receives the text after the change.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                textChangedListener?.invoke(s)
            }
        }.also {
            // The watcher instance is kept so release2 can remove exactly this one.
            textWatcher = it
        })
        getAddCommentEditView().setOnEditorActionListener { view, actionId, event ->
            onEditorAction?.invoke(view, actionId) ?: false
        }
        getAddAttachmentButton().setOnClickListener(::dispatchAddAttachment)
        getRemoveAttachmentButton().setOnClickListener(::dispatchRemoveAttachment)
        getCloseEditButton().setOnClickListener(::dispatchCloseEdit)
        getCommentSendButton().setOnClickListener(::dispatchSend)
        getCloseReplyButton().setOnClickListener(::dispatchCloseReply)
    }

    private fun dispatchAddAttachment(view: View) {
        onAddAttachmentClick?.invoke()
    }

    private fun dispatchRemoveAttachment(view: View) {
        onRemoveAttachmentClick?.invoke()
    }

    private fun dispatchCloseEdit(view: View) {
        onCloseEditClick?.invoke(view)
    }

    private fun dispatchSend(view: View) {
        onSendClick?.invoke(view)
    }

    private fun dispatchCloseReply(view: View) {
        onCloseReplyClick?.invoke()
    }

    private fun getCloseEditButton(): View {
        return closeEditButton.value as View
    }

    private fun getCloseReplyButton(): View {
        return closeReplyButton.value as View
    }

    private fun getAddAttachmentButton(): View {
        return addAttachmentButton.value as View
    }

    /**
     * Listeners run in ArraySet iteration order, which is not guaranteed to match registration
     * order.
     */
    private fun notifyFocusChanged(view: View, hasFocus: Boolean) {
        focusListeners.forEach {
            it.onFocusChange(view, hasFocus)
        }
    }

    fun addFocusListener(onFocusChangeListener: View.OnFocusChangeListener) {
        focusListeners.add(onFocusChangeListener)
    }

    fun getAddCommentEditView(): EmojiconEditTextEx {
        return addCommentEditView.value as EmojiconEditTextEx
    }

    fun getAttachment(): ImageView {
        return attachment.value as ImageView
    }

    fun getCommentInputContainer(): ViewGroup {
        return commentInputContainer.value as ViewGroup
    }

    fun getCommentSendButton(): ImageView {
        return commentSendButton.value as ImageView
    }

    fun getEditContainer(): ViewGroup {
        return editContainer.value as ViewGroup
    }

    fun getEditCommentText(): TextView {
        return editCommentText.value as TextView
    }

    fun getHintText(): TextView {
        return hintText.value as TextView
    }

    /**
     * Detaches the listeners installed in init before the base class releases the view.
     */
    override fun release2() {
        getAddCommentEditView().setOnFocusChangeListener(null)
        getAddCommentEditView().setOnEditorActionListener(null)
        getAddCommentEditView().removeTextChangedListener(textWatcher)
        getAddAttachmentButton().setOnClickListener(null)
        super.release2()
    }

    fun getMentionContainer(): FrameLayout {
        return mentionContainer.value as FrameLayout
    }

    fun getMentionView(): RecyclerView {
        return mentionView.value as RecyclerView
    }

    fun getMentionsRoot(): View {
        return mentionsRoot.value as View
    }

    fun getTextChangedListener(): ((CharSequence?) -> Unit)? {
        return textChangedListener
    }

    fun getRemoveAttachmentButton(): ImageView {
        return removeAttachmentButton.value as ImageView
    }

    fun getReplyCommentText(): TextView {
        return replyCommentText.value as TextView
    }

    fun getReplyContainer(): ViewGroup {
        return replyContainer.value as ViewGroup
    }

    fun removeFocusListener(onFocusChangeListener: View.OnFocusChangeListener) {
        focusListeners.remove(onFocusChangeListener)
    }


    fun setOnAddAttachmentClick(onAddAttachmentClick: (() -> Unit)?) {
        this.onAddAttachmentClick = onAddAttachmentClick
    }

    fun setOnCloseEditClick(onCloseEditClick: ((View) -> Unit)?) {
        this.onCloseEditClick = onCloseEditClick
    }

    fun setOnEditorActionListener2(onEditorAction: ((TextView, Int) -> Boolean)?) {
        this.onEditorAction = onEditorAction
    }

    fun setOnRemoveAttachmentClick(onRemoveAttachmentClick: (() -> Unit)?) {
        this.onRemoveAttachmentClick = onRemoveAttachmentClick
    }

    fun setOnCloseReplyClick(onCloseReplyClick: (() -> Unit)?) {
        this.onCloseReplyClick = onCloseReplyClick
    }

    fun setOnSendClick(onSendClick: ((View) -> Unit)?) {
        this.onSendClick = onSendClick
    }


    /**
     * Passing null stops forwarding. The TextWatcher itself stays registered until release2.
     */
    fun setOnTextChangedListener(onTextChanged: ((CharSequence?) -> Unit)?) {
        this.textChangedListener = onTextChanged
    }
}
