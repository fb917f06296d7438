package mobi.garlavel.analytics.inner.messenger.properties

import co.`milavia`.bricks.DontObfuscate
import qt.c_2

/**
 * This is a plain class, not a data class, so it gets no generated equals, hashCode or toString.
 */
@DontObfuscate
class ChatListOpenProperties(
    @field:c_2("time_ms") val timeMs: Long,
    @field:c_2("chats_count") var chatsCount: Int
)
