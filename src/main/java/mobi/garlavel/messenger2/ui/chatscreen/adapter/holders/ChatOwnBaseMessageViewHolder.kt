/*
 * Abstract base for holders of the user's own messages. The constructor inflates a subclass-chosen
 * content layout into a ViewStub, and bind fills the shared date, time and status views. Status
 * display picks a text for the status code, then switches between an error look and the normal
 * look. The error look has a visible indicator, red text and taps forwarded to errorClickListener.
 * bind also attaches the context menu presenter with a payload built from the message text. unbind
 * detaches it and drops every view reference. Subclasses overriding bind must call super, as
 * CallSuper marks.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter.holders

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import mobi.garlavel.R
import mobi.garlavel.messenger2.models.MessageStatus
import mobi.garlavel.messenger2.ui.chatscreen.adapter.BaseChatAdapterMessage
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatMessageItemContextMenuPresenter
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatOwnTextMessage
import mobi.garlavel.messenger2.ui.chatscreen.adapter.Payload
import mobi.garlavel.messenger2.ui.swipedate.ChatTimeInfoAnimationDirector
import mobi.garlavel.util.DateUtils

abstract class ChatOwnBaseMessageViewHolder(
    view: View,
    private val contextMenuPresenter: ChatMessageItemContextMenuPresenter,
    chatTimeInfoAnimationDirector: ChatTimeInfoAnimationDirector,
    contentLayoutId: Int
) : CommonMessageViewHolder(view, chatTimeInfoAnimationDirector) {
    /**
     * Keeps the constructor view for lookups; the protected view getter exposes it to subclasses.
     */
    private val itemView: View = view

    private var statusView: TextView? = null
    private var timeView: TextView? = null
    private var dateTopView: TextView? = null
    private var translationContainer: View? = null

    // Inflates the message-specific content layout into the stub
    private var contentStub: ViewStub? = view.findViewById<ViewStub>(R.id.viewStubMessageContent)?.apply {
        // The layout resource has to be set before inflate; inflating runs once per holder here,
        // in the constructor, not on every bind.
        setLayoutResource(contentLayoutId)
        inflate()
    }

    private var errorIndicator: ImageView? = null
    /**
     * Assigned from outside; it is read at tap time, so a listener set after bind still receives
     * taps. It gets the indicator view and the message that showed the error.
     */
    var errorClickListener: ((View, BaseChatAdapterMessage) -> Unit)? = null

    private fun showError(view: View, message: BaseChatAdapterMessage) {
        errorIndicator!!.visibility = View.VISIBLE
        statusView!!.setTextColor(view.context.getColor(R.color.red))
        // The listener is replaced on every error display, so it always captures the message of
        // the current bind.
        errorIndicator!!.setOnClickListener {
            errorClickListener?.invoke(errorIndicator!!, message)
        }
    }

    private fun hideError(view: View) {
        errorIndicator!!.visibility = View.GONE
        statusView!!.setTextColor(view.context.getColor(R.color.white_40))
    }

    /**
     * Requires bind to have looked up statusView and errorIndicator first, since both are
     * dereferenced with double-bang.
     */
    private fun showStatus(view: View, message: BaseChatAdapterMessage) {
        statusView!!.apply {
            visibility = View.VISIBLE
            setText(getStatusTextRes(message.status))
        }
        // status 2 is an error
        if (message.status == 2) {
            showError(view, message)
        } else {
            hideError(view)
        }
    }

    /**
     * Status 3 maps to the progress text, 2 to the error text and 1 to the read text; 0 or any
     * other value falls back to the delivery text.
     */
    private fun getStatusTextRes(@MessageStatus status: Int): Int = when (status) {
        3 -> R.string.chat_message_status_progress
        2 -> R.string.chat_message_status_error
        1 -> R.string.chat_message_status_read
        else -> R.string.chat_message_status_delivery
    }

    /**
     * Hiding the status also hides the error indicator, so an earlier error look does not stay
     * visible on a recycled row.
     */
    private fun hideStatus(view: View) {
        errorIndicator!!.visibility = View.GONE
        statusView!!.visibility = View.GONE
    }

    @CallSuper
    override fun bind(data: BaseChatAdapterMessage) {
        // Views are found again on each bind because unbind nulls them. The layout must contain
        // all of these ids or the double-bang accesses below throw.
        dateTopView = itemView.findViewById(R.id.tvChatMessageDateTop)
        timeView = itemView.findViewById(R.id.tvMsgTime)
        statusView = itemView.findViewById(R.id.tvMsgStatus)
        errorIndicator = itemView.findViewById(R.id.ivChatMsgErrorIndicator)
        translationContainer = itemView.findViewById(R.id.viewOwnMsgTranslationContainer)

        // error (2) and in-progress (3) statuses are always shown
        if (data.uiInfo.showStatus || data.status == 2 || data.status == 3)
            showStatus(itemView, data) else hideStatus(itemView)

        // The date header is shown only when uiInfo asks for it, for example on the first message
        // of a day, and is explicitly hidden otherwise for reused rows.
        if (data.uiInfo.showDate) {
            dateTopView!!.apply {
                visibility = View.VISIBLE
                text = DateUtils.formatDateTime(itemView.resources, data.timestamp)
            }
        } else {
            dateTopView!!.apply { visibility = View.GONE }
        }

        timeView!!.text = DateUtils.formatTime(data.timestamp)

        // Only own text messages put their text into the context menu payload; every other message
        // type passes an empty string.
        contextMenuPresenter.attach(itemView, Payload.createDirect((data as? ChatOwnTextMessage)?.text ?: "").writeToBundle())
    }

    override fun getMessageContainer(): View? = translationContainer

    override fun unbind() {
        // Detaching first releases the presenter's hold on this item view before the references
        // are cleared.
        contextMenuPresenter.detach()

        contentStub = null
        dateTopView = null
        timeView = null
        statusView = null
        errorIndicator = null
        translationContainer = null
    }

    /**
     * Gives subclasses read access to the row view without exposing the private field.
     */
    protected val view: View
        get() = itemView
}
