/*
 * Shows the user's own text message: after the base bind, the text is passed through the UrlFilter
 * for this chat type and handed to the links binder, which fills tvMessageText.
 */
package chat.message.holder

import android.view.View
import android.widget.TextView
import app.chat.UrlFilter
import mobi.garlavel.messenger2.backend.ChatType
import app.timeinfo.TimeInfoAnimationDirector
import chat.adapter.BaseChatMessage
import chat.adapter.ChatMessageContextMenuPresenter
import chat.adapter.ChatOwnTextMessage
import com.americasbestpics.R
import mobi.garlavel.messenger2.ui.ChatMessagesLinksBinder

internal class TextMessageViewHolder(

    itemView: View,
    chatTimeInfoAnimationDirector: TimeInfoAnimationDirector,
    chatMessageItemContextMenuPresenter: ChatMessageContextMenuPresenter,
    private val linksBinder: ChatMessagesLinksBinder,
    private val chatType: ChatType,
    private val antispamManager: UrlFilter

) : MessageViewHolder(itemView, chatMessageItemContextMenuPresenter, chatTimeInfoAnimationDirector, R.layout.item_chat_text_message) {

    override fun bind(data: BaseChatMessage) {
        super.bind(data)
        // The cast assumes only ChatOwnTextMessage items reach this holder; unlike the avatar
        // variant, the text view is looked up on each bind and not cached.
        val message = data as ChatOwnTextMessage
        val messageTextView: TextView = itemView.findViewById(R.id.tvMessageText)
        val messageText = antispamManager.filterMessage(chatType, message.text)
        linksBinder.bindLinks(messageTextView, messageText)
    }

    /**
     * Looks the container up on every call, so the result does not depend on bind having run.
     */
    final override fun getContainerView(): View {
        return itemView.findViewById(R.id.viewOwnMsgTranslationContainer)
    }
}
