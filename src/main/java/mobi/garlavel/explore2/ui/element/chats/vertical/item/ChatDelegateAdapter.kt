/*
 * Registers ChatItem rows with the delegate-adapter base, inflating item_open_chat and building a
 * ChatHolder that forwards each row click to the supplied callback with that row's Chat.
 */
package mobi.garlavel.explore2.ui.element.chats.vertical.item

import mobi.garlavel.R
import mobi.garlavel.explore2.adapterdelegates.base.ComplexDelegateAdapter
import mobi.garlavel.explore2.adapterdelegates.base.holderProducer
import mobi.garlavel.explore2.ui.element.chats.vertical.list.ChatItem
import mobi.garlavel.messenger2.models.Chat

class ChatDelegateAdapter(private val onChatClickListener: (Chat) -> Unit) :
    ComplexDelegateAdapter<ChatItem, ChatHolder>(
        ChatItem::class.java,
        holderProducer(R.layout.item_open_chat) {
            ChatHolder(it, onChatClickListener)
        })
