/*
 * Gson model of a new-message notification context: the chat, the message id and the sender's
 * nick.
 */
package mobi.garlavel.messenger2.notifications

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

@DontObfuscate
class JsonMessageContext(
        @SerializedName("chat") val chat: JsonContextChat,
        @SerializedName("message") val message: JsonContextMessage,
        @SerializedName("sender") val sender: JsonContextUser
) {
    companion object {
        /**
         * Null input and any exception thrown by Gson both end up as null through runCatching, so
         * a bad payload never throws from here.
         */
        fun fromJson(gson: Gson, contextData: String?): JsonMessageContext? =
            contextData?.let { runCatching { gson.fromJson(it, JsonMessageContext::class.java) }.getOrNull() }
    }
}
