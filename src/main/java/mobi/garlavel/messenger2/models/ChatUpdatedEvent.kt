/*
 * Gson model of a chat update event: an integer event type plus a nullable full message and a
 * nullable message id.
 */
package mobi.garlavel.messenger2.models

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
class ChatUpdatedEvent(
        @SerializedName("type") val type: Int,
        @SerializedName("message") val message: ChatMessage?,
        @SerializedName("message_id") val messageId: String?
)
