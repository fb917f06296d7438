/*
 * Gson shape of the push context; the annotations map JSON keys such as chat-name, inviter and
 * cause onto these properties, and only location is declared non-null.
 */
package mobi.garlavel.messenger.backend.notifications.model.entities

import co.`milavia`.bricks.DontObfuscate

import com.google.gson.annotations.SerializedName

@DontObfuscate
data class FCMContext(
    @SerializedName("sendbird")
    val sendbird: FCMSendbird?,
    @SerializedName("location")
    val location: String,
    @SerializedName("inviter")
    val inviterName: String?,
    @SerializedName("chat-name")
    val chatName: String?,
    @SerializedName("cause")
    val pushCause: String?
)
