/*
 * Binds the user's own text message. The text first goes through AntispamManager for this chat
 * type, and ChatMessagesLinksBinder then puts it into tvMessageText. The horizontal time swipe
 * moves viewOwnMsgTranslationContainer, and the holder keeps no view references or subscriptions,
 * so unbind has nothing to release.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter.holders

import android.view.View
import mobi.garlavel.R
import mobi.garlavel.messenger2.AntispamManager
import mobi.garlavel.messenger2.backend.ChatType
import mobi.garlavel.messenger2.ui.ChatMessagesLinksBinder
import mobi.garlavel.messenger2.ui.chatscreen.adapter.BaseChatAdapterMessage
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatMessageItemContextMenuPresenter
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatOwnTextMessage
import mobi.garlavel.messenger2.ui.swipedate.ChatTimeInfoAnimationDirector

class ChatOwnTextMessageViewHolder(
        itemView: View,
        chatTimeInfoAnimationDirector: ChatTimeInfoAnimationDirector,
        chatMessageItemContextMenuPresenter: ChatMessageItemContextMenuPresenter,
        private val linksBinder: ChatMessagesLinksBinder,
        private val chatType: ChatType,
        private val antispamManager: AntispamManager
) : ChatOwnBaseMessageViewHolder(
        itemView,
        chatMessageItemContextMenuPresenter,
        chatTimeInfoAnimationDirector,
        R.layout.item_chat_text_message
) {

    override fun getMessageContainer(): View {
        // Looked up on each call rather than stored, which is why unbind can stay empty.
        return view.findViewById(R.id.viewOwnMsgTranslationContainer)
    }

    override fun bind(data: BaseChatAdapterMessage) {
        super.bind(data)
        data as ChatOwnTextMessage
        // Links are bound on the text that getSafeTextForChat returns, not on the raw data.text.
        linksBinder.bindLinks(view.findViewById(R.id.tvMessageText), antispamManager.getSafeTextForChat(chatType, data.text))
    }

    override fun unbind() {
        // no-op
    }
}
