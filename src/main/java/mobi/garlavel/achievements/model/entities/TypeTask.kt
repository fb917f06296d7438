/*
 * Pairs an event name with a count for one task of an achievement type, read by Gson.
 */
package mobi.garlavel.achievements.model.entities

import co.`milavia`.bricks.DontObfuscate

import com.google.gson.annotations.SerializedName

@DontObfuscate
data class TypeTask(
    @SerializedName("id") val id: String,
    @SerializedName("event") val event: String,
    @SerializedName("count") val count: Int
) {
    /**
     * Event names that the event field can be compared against.
     */
    companion object {
        const val EVENT_USER_REGISTERED = "user_registered"
        const val EVENT_EMAIL_VERIFIED = "email_verified"
        const val EVENT_PHONE_VERIFIED = "phone_verified"
    }
}
