/*
 * Gson model for a push payload: the whole JSON object becomes an FCMMessage, and its sender key
 * becomes an FCMSender.
 */
package mobi.garlavel.messenger.backend.notifications.model.entities

import co.`milavia`.bricks.DontObfuscate

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.lang.reflect.Type

@DontObfuscate
@JsonAdapter(FCMSendbird.Deserializer::class)
data class FCMSendbird(
    val sendbirdMessage: FCMMessage,
    val sender: FCMSender
) {
    class Deserializer : JsonDeserializer<FCMSendbird> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): FCMSendbird {
            // A missing sender key gives null, which is replaced by a sender with all three fields
            // null, so sender is never null; a payload that is not a JSON object throws.
            val sender: FCMSender? = context.deserialize(json.asJsonObject.get("sender"), FCMSender::class.java)
            return FCMSendbird(context.deserialize(json, FCMMessage::class.java), sender ?: FCMSender(null, null, null))
        }
    }
}

@DontObfuscate
data class FCMSender(
    @SerializedName("id")
    val userId: String?,
    @SerializedName("name")
    val nickname: String?,
    @SerializedName("profile_url")
    val profileUrl: String?
)
