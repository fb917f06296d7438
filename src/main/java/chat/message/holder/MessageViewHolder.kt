/*
 * Base for the user's own messages: it inflates the subclass's content layout into a ViewStub
 * once, and on each bind fills in the shared date header, time, delivery status and error
 * indicator, then attaches the context menu. Status visibility comes from uiInfo.showStatus or
 * from the status code itself. A failed message gets a red status line and a tappable error
 * indicator that calls the listener set through setOnErrorClickListener. View references are found
 * again on every bind and dropped in recycle, so the status helpers need bind to have run first.
 */
package chat.message.holder

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import app.timeinfo.TimeInfoAnimationDirector
import app.util6.DateFormats
import chat.adapter.BaseChatMessage
import chat.adapter.ChatMessageContextMenuPresenter
import chat.adapter.ChatOwnTextMessage
import com.americasbestpics.R
import mobi.garlavel.messenger2.ui.chatscreen.adapter.Payload

internal abstract class MessageViewHolder(

    protected val itemView: View,
    chatMessageItemContextMenuPresenter: ChatMessageContextMenuPresenter,
    chatTimeInfoAnimationDirector: TimeInfoAnimationDirector,
    @LayoutRes contentLayoutId: Int

) : BaseServiceMessageViewHolder(itemView, chatTimeInfoAnimationDirector) {

    private var contentStub: ViewStub?
    private val contextMenuPresenter = chatMessageItemContextMenuPresenter
    private var dateTopView: TextView? = null
    private var timeView: TextView? = null
    private var statusView: TextView? = null
    private var errorIndicator: ImageView? = null
    private var ownMessageTranslationContainer: View? = null

    private var onErrorClickListener: ((View, BaseChatMessage) -> Unit)? = null

    /**
     * Runs once per holder, so the content layout id fixed at construction cannot change when the
     * holder is rebound.
     */
    init {
        contentStub = itemView.findViewById(R.id.viewStubMessageContent)
        contentStub?.layoutResource = contentLayoutId
        contentStub?.inflate()
    }

    private fun showStatus(messageView: View, data: BaseChatMessage) {
        statusView!!.visibility = View.VISIBLE
        val status = data.status
        statusView!!.setText(getStatusStringRes(status))
        // status 2 is a failed message
        if (status == 2) {
            showErrorStatus(messageView, data)
        } else {
            hideErrorStatus(messageView)
        }
    }

    @StringRes
    private fun getStatusStringRes(status: Int): Int {
        @StringRes var res = R.string.chat_message_status_delivery
        when (status) {
            0 -> res = R.string.chat_message_status_delivery
            1 -> res = R.string.chat_message_status_read
            3 -> res = R.string.chat_message_status_progress
            2 -> res = R.string.chat_message_status_error
        }
        return res
    }

    private fun hideStatus(messageView: View) {
        errorIndicator!!.visibility = View.GONE
        statusView!!.visibility = View.GONE
    }

    private fun showErrorStatus(messageView: View, data: BaseChatMessage) {
        errorIndicator!!.visibility = View.VISIBLE
        statusView!!.setTextColor(messageView.context.getColor(R.color.red))
        errorIndicator!!.setOnClickListener { view -> onErrorClick(data, view) }
    }

    private fun onErrorClick(data: BaseChatMessage, view: View) {
        // The listener always receives the error indicator view and the message captured when
        // showErrorStatus set the click listener.
        onErrorClickListener?.invoke(errorIndicator!!, data)
    }

    private fun hideErrorStatus(messageView: View) {
        errorIndicator!!.visibility = View.GONE
        // Resetting the color here matters because a reused holder may still carry the red from a
        // failed message it showed before.
        statusView!!.setTextColor(messageView.context.getColor(R.color.white_40))
    }

    override fun bind(data: BaseChatMessage) {
        dateTopView = itemView.findViewById(R.id.tvChatMessageDateTop)
        timeView = itemView.findViewById(R.id.tvMsgTime)
        statusView = itemView.findViewById(R.id.tvMsgStatus)
        errorIndicator = itemView.findViewById(R.id.ivChatMsgErrorIndicator)
        ownMessageTranslationContainer = itemView.findViewById(R.id.viewOwnMsgTranslationContainer)
        // failed (2) and in-progress (3) messages always show their status
        if (data.uiInfo.showStatus || data.status == 2 || data.status == 3) {
            showStatus(itemView, data)
        } else {
            hideStatus(itemView)
        }
        val meta = data.uiInfo
        if (meta.showDate) {
            dateTopView!!.visibility = View.VISIBLE
            dateTopView!!.text = DateFormats.formatRelative(itemView.resources, data.timestamp)
        } else {
            dateTopView!!.visibility = View.GONE
        }
        timeView!!.text = DateFormats.formatTime(data.timestamp)

        // Only own text messages supply text for the context-menu payload; every other message
        // type passes an empty string.
        val text = (data as? ChatOwnTextMessage)?.text ?: ""
        contextMenuPresenter.attach(itemView, Payload.createDirect(text).writeToBundle())
    }

    override fun recycle() {
        // Does not clear onErrorClickListener, so a listener set once survives recycling.
        contextMenuPresenter.detach()
        contentStub = null
        dateTopView = null
        timeView = null
        statusView = null
        errorIndicator = null
        ownMessageTranslationContainer = null
    }

    /**
     * Passing null removes the listener, and error taps are then ignored.
     */
    fun setOnErrorClickListener(listener: ((View, BaseChatMessage) -> Unit)?) {
        this.onErrorClickListener = listener
    }
}
