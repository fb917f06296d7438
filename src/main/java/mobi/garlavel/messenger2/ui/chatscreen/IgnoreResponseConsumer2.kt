/*
 * Consumes a messages response without effect; its private onResponse is empty and only invoke
 * calls it.
 */
package mobi.garlavel.messenger2.ui.chatscreen

import mobi.garlavel.messenger2.models.ChatMessagesResponse

object IgnoreResponseConsumer2 : (ChatMessagesResponse) -> Unit {
    private fun onResponse(response: ChatMessagesResponse) {

    }

    override fun invoke(p1: ChatMessagesResponse) {
        onResponse(p1)
    }
}
