/*
 * Rebinds an updated chat to the screen's UI binder without touching the current chat or the
 * message list.
 */
package mobi.garlavel.messenger2.ui.chatscreen

import mobi.garlavel.messenger2.models.Chat

class ChatUpdateConsumer(
    private val presenter: ChatScreenPresenter
) : (Chat) -> Unit {

    private fun onChatUpdated(chat: Chat) {
        presenter.getChatScreenUiBinder().bindChat(chat)
    }

    override fun invoke(p1: Chat) {
        onChatUpdated(p1)
    }
}
