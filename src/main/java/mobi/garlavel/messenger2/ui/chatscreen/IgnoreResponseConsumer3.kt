/*
 * Same no-op shape as IgnoreResponseConsumer: invoke forwards to an empty public onResponse.
 */
package mobi.garlavel.messenger2.ui.chatscreen

import mobi.garlavel.messenger2.models.ChatMessagesResponse

object IgnoreResponseConsumer3 : (ChatMessagesResponse) -> Unit {

    fun onResponse(response: ChatMessagesResponse) {

    }

    override fun invoke(p1: ChatMessagesResponse) {
        onResponse(p1)
    }
}
