/*
 * Shows a text message from another participant inside the layout supplied by
 * BaseChatMessageViewHolder, which also receives the avatar click relay and the chat type. On each
 * bind the text is passed through the UrlFilter for this chat type, and the links binder then puts
 * it into the text view. Recycle drops the cached view reference before handing off to the base
 * class.
 */
package chat.message.holder

import android.view.View
import android.widget.TextView
import app.chat.UrlFilter
import mobi.garlavel.messenger2.backend.ChatType
import app.timeinfo.TimeInfoAnimationDirector
import chat.adapter.BaseChatMessage
import chat.adapter.ChatMessageContextMenuPresenter
import chat.adapter.ChatOtherTextMessage
import com.americasbestpics.R
import relay.SubjectRelay
import mobi.garlavel.messenger2.ui.ChatMessagesLinksBinder

internal class AvatarTextMessageViewHolder(
    private val rootView: View,
    chatTimeInfoAnimationDirector: TimeInfoAnimationDirector,
    chatMessageItemContextMenuPresenter: ChatMessageContextMenuPresenter,
    avatarClicksSubject: SubjectRelay<String>,
    private val linksBinder: ChatMessagesLinksBinder,
    private val chatType: ChatType,
    private val antispamManager: UrlFilter
) : BaseChatMessageViewHolder(
    rootView,
    chatMessageItemContextMenuPresenter,
    chatTimeInfoAnimationDirector,
    R.layout.item_chat_text_message,
    avatarClicksSubject,
    chatType
) {

    private var messageTextView: TextView? = null

    protected override val messageType: String = "text"

    /**
     * The cast assumes this holder is only bound to ChatOtherTextMessage items; any other type
     * throws ClassCastException after the base bind has already run.
     */
    override fun bind(data: BaseChatMessage) {
        super.bind(data)

        messageTextView = rootView.findViewById(R.id.tvMessageText)
        val messageText = antispamManager.filterMessage(chatType, (data as ChatOtherTextMessage).text)
        linksBinder.bindLinks(messageTextView!!, messageText)
    }

    override fun recycle() {
        messageTextView = null
        super.recycle()
    }
}
