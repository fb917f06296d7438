package mobi.garlavel.messenger2.models

import co.`milavia`.bricks.DontObfuscate
import qt.c_2

@DontObfuscate
class ChatMessagesResponse(
        @c_2("messages") val messages: List<ChatMessage>,
        @c_2("prev") val up: Long?,
        @c_2("next") val down: Long?
) {
    fun hasMoreUp(): Boolean = up != null

    fun hasMoreDown(): Boolean = down != null
}

/**
 * Puts response's messages before these; keeps this up and takes response's down.
 */
fun ChatMessagesResponse.appendDown(response: ChatMessagesResponse): ChatMessagesResponse {
    return ChatMessagesResponse(
        response.messages + this.messages,
        this.up,
        response.down
    )
}
