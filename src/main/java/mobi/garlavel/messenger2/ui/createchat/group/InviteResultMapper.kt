/*
 * Turns the backend reply to an invite request into a SafeResponse<Chat>: success carries the chat
 * given at construction, and failure keeps the reply's exception. As a Function1 it plugs straight
 * into map.
 */
package mobi.garlavel.messenger2.ui.createchat.group

import mobi.garlavel.messenger2.backend.SafeResponse
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.wamp.WampMessage

class InviteResultMapper(
    private val chat: Chat
) : Function1<SafeResponse<WampMessage.BaseMessage>, SafeResponse<Chat>> {

    override fun invoke(response: SafeResponse<WampMessage.BaseMessage>): SafeResponse<Chat> {
        return if (response.isSuccessful) {
            SafeResponse(chat)
        } else {
            SafeResponse<Chat>(response.exception)
        }
    }
}
