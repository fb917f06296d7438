package mobi.garlavel.messenger2.notifications

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.Gson
import qt.c_2

@DontObfuscate
class JsonMessageContext(
        @c_2("chat") val chat: JsonContextChat,
        @c_2("message") val message: JsonContextMessage,
        @c_2("sender") val sender: JsonContextUser
) {
    companion object {
        fun fromJson(gson: Gson, contextData: String?): JsonMessageContext? =
            contextData?.let { runCatching { gson.fromJson(it, JsonMessageContext::class.java) }.getOrNull() }
    }
}
