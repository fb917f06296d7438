/*
 * Builds the registration event that carries the inviting user's id. Gson writes the id as
 * properties.social.id, next to a screen object.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Screen

class RegistrationInvitingIdEvent(
    @field:SerializedName("properties")
    val properties: Properties
) : InnerStatEvent() {

    data class Properties(
        @field:SerializedName("social")
        val social: Social,
        @field:SerializedName("screen")
        val screen: Screen?
    )

    data class Social(@field:SerializedName("id") val invitingUserId: String)

    companion object {
        /**
         * of always supplies a Screen built from reason, even though the field allows null.
         */
        @JvmStatic
        fun of(invitingUserId: String, reason: String) = RegistrationInvitingIdEvent(Properties(Social(invitingUserId), Screen(reason)))
    }
}
