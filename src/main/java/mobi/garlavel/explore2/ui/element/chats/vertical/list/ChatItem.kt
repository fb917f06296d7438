/*
 * Wraps a Chat as a list row whose identity is the chat name and whose content is the Chat itself.
 */
package mobi.garlavel.explore2.ui.element.chats.vertical.list

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.messenger2.models.Chat

class ChatItem(val chat: Chat) : DelegateAdapterItem {

    override fun id(): Any = chat.name
    override fun content(): Any = chat
}
