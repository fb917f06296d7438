/*
 * Binds an incoming plain-text message. On each bind the text view is looked up, the message text
 * is passed through the antispam manager for this chat type, and the result goes to the links
 * binder, which renders it into the view. messageType is fixed to text, and unbind drops the text
 * view reference before the base cleanup.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter.holders

import android.view.View
import android.widget.TextView
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.R
import mobi.garlavel.messenger2.AntispamManager
import mobi.garlavel.messenger2.backend.ChatType
import mobi.garlavel.messenger2.ui.ChatMessagesLinksBinder
import mobi.garlavel.messenger2.ui.chatscreen.adapter.BaseChatAdapterMessage
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatMessageItemContextMenuPresenter
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatOtherTextMessage
import mobi.garlavel.messenger2.ui.swipedate.ChatTimeInfoAnimationDirector

class ChatOtherTextMessageViewHolder(
    view: View,
    chatTimeInfoAnimationDirector: ChatTimeInfoAnimationDirector,
    chatMessageItemContextMenuPresenter: ChatMessageItemContextMenuPresenter,
    avatarClicksSubject: PublishSubject<String>,
    private val linksBinder: ChatMessagesLinksBinder,
    private val chatType: ChatType,
    private val antispamManager: AntispamManager
) : ChatOtherBaseMessageViewHolder(
    view,
    chatMessageItemContextMenuPresenter,
    chatTimeInfoAnimationDirector,
    R.layout.item_chat_text_message,
    avatarClicksSubject,
    chatType
) {
    private val itemView: View = view
    private var textView: TextView? = null

    /**
     * Constant, unlike the media holders, because every row this holder binds is text.
     */
    override val messageType: String = "text"

    override fun bind(data: BaseChatAdapterMessage) {
        super.bind(data)
        // The cast to ChatOtherTextMessage is unchecked; binding any other message type here
        // throws ClassCastException.
        textView = itemView.findViewById<TextView>(R.id.tvMessageText).also {
            linksBinder.bindLinks(
                it,
                antispamManager.getSafeTextForChat(chatType, (data as ChatOtherTextMessage).text)
            )
        }
    }

    override fun unbind() {
        textView = null
        super.unbind()
    }
}
