package mobi.garlavel.messenger2.models

import co.`milavia`.bricks.DontObfuscate
import qt.c_2

@DontObfuscate
class SeltaDexResponse(
        @c_2("operators") val operators: List<ChatUser>,
        @c_2("next") val next: String?
) {
    fun hasMore(): Boolean = next != null
}
