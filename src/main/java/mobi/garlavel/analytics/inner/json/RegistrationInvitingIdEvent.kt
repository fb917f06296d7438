package mobi.garlavel.analytics.inner.json

import mobi.garlavel.analytics.inner.json.models.Screen
import qt.c_2

class RegistrationInvitingIdEvent(
    @field:c_2("properties")
    val properties: Properties
) : InnerStatEvent() {

    data class Properties(
        @field:c_2("social")
        val social: Social,
        @field:c_2("screen")
        val screen: Screen?
    )

    data class Social(@field:c_2("id") val invitingUserId: String)

    companion object {
        /**
         * reason is wrapped in Screen, so of() never leaves screen null even though the type
         * allows it.
         */
        @JvmStatic
        fun of(invitingUserId: String, reason: String) = RegistrationInvitingIdEvent(Properties(Social(invitingUserId), Screen(reason)))
    }
}
