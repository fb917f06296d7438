/*
 * Turns a backend reply into a SafeResponse carrying the given chat on success, or the reply's
 * exception otherwise, discarding the message body.
 */
package mobi.garlavel.messenger2.ui.chatsettings.operators

import mobi.garlavel.messenger2.backend.SafeResponse
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.wamp.WampMessage.BaseMessage

internal class SeltaDexRegistrationMapper(private val chat: Chat) :
	(SafeResponse<BaseMessage>) -> SafeResponse<Chat> {
	override fun invoke(it: SafeResponse<BaseMessage>): SafeResponse<Chat> {
		return if (it.isSuccessful) {
			SafeResponse(chat)
		} else {
			SafeResponse(it.exception)
		}
	}
}
