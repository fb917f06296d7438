/*
 * Wraps the comment input row's views and routes their events to callbacks that can be replaced.
 * Each view is found by id on first use, and init attaches one listener per view a single time.
 * Each listener forwards to whichever lambda a setter last stored, so callers can swap or clear
 * handlers without touching the views. Focus changes of the edit field are passed to every
 * registered focus listener. release2 detaches the edit field's listeners and the add-attachment
 * click.
 */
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
     * Backing set for addFocusListener. Because it is a set, adding the same listener twice keeps
     * one entry, and one removeFocusListener call drops it.
     */
    private val focusListeners = ArraySet<View.OnFocusChangeListener>()
    /**
     * The only focus listener installed on the edit field. It relays each change to every entry of
     * focusListeners, so several parties can observe focus even though a View holds just one
     * OnFocusChangeListener.
     */
    private val focusListener = View.OnFocusChangeListener { view, b ->
        notifyFocusChanged(view, b)
    }
    private val addAttachmentButton: View by lazyView(R.id.addAttachmentButton)
    private val closeEditButton: View by lazyView(R.id.closeEditComment)
    private val closeReplyButton: View by lazyView(R.id.closeReplyComment)
    val commentInputContainer: ViewGroup by lazyView(R.id.commentInputContainer)
    val addCommentEditView: EmojiconEditTextEx by lazyView(R.id.addCommentEditView)
    val commentSendButton: ImageView by lazyView(R.id.commentSendButton)
    val attachment: ImageView by lazyView(R.id.attachment)
    val removeAttachmentButton: ImageView by lazyView(R.id.removeAttachmentButton)
    val editCommentText: TextView by lazyView(R.id.editCommentText)
    val replyContainer: ViewGroup by lazyView(R.id.replyContainer)
    val replyCommentText: TextView by lazyView(R.id.replyCommentText)
    val editContainer: ViewGroup by lazyView(R.id.editContainer)
    val mentionView: RecyclerView by lazyView(R.id.mentionView)
    val mentionContainer: FrameLayout by lazyView(R.id.mentionContainer)
    val hintText: TextView by lazyView(R.id.hintText)
    val mentionsRoot: View by lazyView(R.id.clMentionsRoot)
    /**
     * Each callback stays null until its setter runs, and a click or action that arrives while it
     * is null does nothing.
     */
    private var onCloseReplyClick: (() -> Unit)? = null
    private var onAddAttachmentClick: (() -> Unit)? = null
    private var onRemoveAttachmentClick: (() -> Unit)? = null
    private var onCloseEditClick: ((View) -> Unit)? = null
    /**
     * Kept so release2 can remove exactly the watcher instance that init added.
     */
    private var textWatcher: TextWatcher? = null
    private var textChangedListener: ((CharSequence?) -> Unit)? = null
    private var onSendClick: ((View) -> Unit)? = null
    private var onEditorAction: ((TextView, Int) -> Boolean)? = null

    init {
        addCommentEditView.onFocusChangeListener = focusListener
        // Only onTextChanged does work: on each edit it passes the current text to the stored
        // callback, if one is set.
        addCommentEditView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                textChangedListener?.invoke(s)
            }
        }.also {
            textWatcher = it
        })
        // With no callback set, the listener returns false, so the action is reported as not
        // handled and the field's default handling goes on.
        addCommentEditView.setOnEditorActionListener { view, actionId, event ->
            onEditorAction?.invoke(view, actionId) ?: false
        }
        // The click listeners point at the dispatch methods rather than at the lambdas, because
        // the lambdas may be set, replaced or cleared after init.
        getAddAttachmentButton().setOnClickListener(::dispatchAddAttachment)
        removeAttachmentButton.setOnClickListener(::dispatchRemoveAttachment)
        getCloseEditButton().setOnClickListener(::dispatchCloseEdit)
        commentSendButton.setOnClickListener(::dispatchSend)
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

    @JvmName("findCloseEditButton")
    private fun getCloseEditButton(): View {
        return closeEditButton
    }

    @JvmName("findCloseReplyButton")
    private fun getCloseReplyButton(): View {
        return closeReplyButton
    }

    @JvmName("findAddAttachmentButton")
    private fun getAddAttachmentButton(): View {
        return addAttachmentButton
    }

    /**
     * Iterates the set in its own order, which for an ArraySet follows hash order, not the order
     * in which listeners were added.
     */
    private fun notifyFocusChanged(view: View, hasFocus: Boolean) {
        focusListeners.forEach {
            it.onFocusChange(view, hasFocus)
        }
    }

    fun addFocusListener(onFocusChangeListener: View.OnFocusChangeListener) {
        focusListeners.add(onFocusChangeListener)
    }

    /**
     * Detaches the edit field's focus, editor-action and text listeners and the add-attachment
     * click before the base release. The stored callback lambdas and the focusListeners entries
     * are left as they are.
     */
    override fun release2() {
        addCommentEditView.setOnFocusChangeListener(null)
        addCommentEditView.setOnEditorActionListener(null)
        addCommentEditView.removeTextChangedListener(textWatcher)
        getAddAttachmentButton().setOnClickListener(null)
        super.release2()
    }

    fun getTextChangedListener(): ((CharSequence?) -> Unit)? {
        return textChangedListener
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

    /**
     * The lambda receives only the view and the action id; the KeyEvent is not passed on. Its
     * result is what the field's editor-action listener returns, where true means the action was
     * consumed.
     */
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
     * Passing null stops the forwarding without removing the watcher itself, which stays on the
     * field until release2.
     */
    fun setOnTextChangedListener(onTextChanged: ((CharSequence?) -> Unit)?) {
        this.textChangedListener = onTextChanged
    }
}
