package mobi.garlavel.messenger2.models

import co.`milavia`.bricks.DontObfuscate
import qt.c_2

@DontObfuscate
class ChatUpdatedEvent(
        @c_2("type") val type: Int,
        @c_2("message") val message: ChatMessage?,
        @c_2("message_id") val messageId: String?
)
