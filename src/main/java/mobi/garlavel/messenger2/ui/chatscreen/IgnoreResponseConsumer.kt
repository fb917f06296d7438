/*
 * Takes a messages response and does nothing; onResponse, public here, has an empty body.
 */
package mobi.garlavel.messenger2.ui.chatscreen

import mobi.garlavel.messenger2.models.ChatMessagesResponse

object IgnoreResponseConsumer : (ChatMessagesResponse) -> Unit {

    fun onResponse(response: ChatMessagesResponse) {

    }

    override fun invoke(p1: ChatMessagesResponse) {
        onResponse(p1)
    }
}
