/*
 * Handles a synced chat in three steps: store it as the presenter's current chat, refresh
 * messages, then bind it to the UI.
 */
package mobi.garlavel.messenger2.ui.chatscreen

import mobi.garlavel.messenger2.models.Chat

class ChatSyncConsumer(
    private val presenter: ChatScreenPresenter
) : (Chat) -> Unit {

    private fun onChatSynced(chat: Chat) {
        presenter.updateCurrentChat(chat)
        presenter.refreshMessages()
        presenter.getChatScreenUiBinder().bindChat(chat)
    }

    override fun invoke(p1: Chat) {
        onChatSynced(p1)
    }
}
