/*
 * Gson model of a chat invite notification context, naming the chat and the inviting user.
 */
package mobi.garlavel.messenger2.notifications

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

@DontObfuscate
class JsonChatInviteContext(
        @SerializedName("chat") val chat: JsonContextChat,
        @SerializedName("inviter") val inviter: JsonContextUser
) {
    companion object {
        /**
         * Returns null for null input, and also when Gson throws on malformed JSON, because
         * runCatching turns the exception into null; callers only need a null check.
         */
        fun fromJson(gson: Gson, contextData: String?): JsonChatInviteContext? =
            contextData?.let { runCatching { gson.fromJson(it, JsonChatInviteContext::class.java) }.getOrNull() }
    }
}
