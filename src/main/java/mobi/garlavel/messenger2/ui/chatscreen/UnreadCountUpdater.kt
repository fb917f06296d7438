/*
 * Reports reading up to the current chat's unread count, pairing it with a message id from the
 * response.
 */
package mobi.garlavel.messenger2.ui.chatscreen

import mobi.garlavel.messenger2.models.ChatMessagesResponse

class UnreadCountUpdater(
    private val presenter: ChatScreenPresenter
) : (ChatMessagesResponse) -> Unit {

    private fun markReadUpTo(response: ChatMessagesResponse) {
        val chat = presenter.getCurrentChat()
        val unreadsCount = chat.unreadsCount
        // With 3 unreads this is messages[2]; 0 unreads or a short list yields a null id.
        val msgId = response.messages.getOrNull(unreadsCount - 1)?.id
        presenter.sendReadEvent(unreadsCount, msgId)
    }

    override fun invoke(p1: ChatMessagesResponse) {
        markReadUpTo(p1)
    }
}
