/*
 * Function object that passes each received Chat straight to the wrapped onChat callback.
 */
package mobi.garlavel.messenger2.ui.chatscreen

import mobi.garlavel.messenger2.models.Chat

internal class ChatScreenPresenterChatConsumer(private val onChat: (Chat) -> Unit) : (Chat) -> Unit {
    override fun invoke(p1: Chat) {
        onChat(p1)
    }
}
