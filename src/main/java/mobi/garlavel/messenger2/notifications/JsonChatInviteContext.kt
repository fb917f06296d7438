package mobi.garlavel.messenger2.notifications

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.Gson
import qt.c_2

@DontObfuscate
class JsonChatInviteContext(
        @c_2("chat") val chat: JsonContextChat,
        @c_2("inviter") val inviter: JsonContextUser
) {
    companion object {
        fun fromJson(gson: Gson, contextData: String?): JsonChatInviteContext? =
            contextData?.let { runCatching { gson.fromJson(it, JsonChatInviteContext::class.java) }.getOrNull() }
    }
}
