package mobi.garlavel.messenger2.models

import co.`milavia`.bricks.DontObfuscate
import qt.c_2

@DontObfuscate
class ChatMembersResponse(
        @c_2("members") val members: List<ChatUser>,
        @c_2("next") val next: String?
) {
    fun hasMore(): Boolean = next != null
}
