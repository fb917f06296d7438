/*
 * Groups the registration details, a Social value defined inside RegistrationInvitingIdEvent, and
 * a Screen into one properties object. Each part goes under its own JSON key.
 */
package mobi.garlavel.analytics.inner.json.properties

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.RegistrationInvitingIdEvent
import mobi.garlavel.analytics.inner.json.models.RegistrationField
import mobi.garlavel.analytics.inner.json.models.Screen

@DontObfuscate
data class RegistrationTypeInStartedProperties(
    @SerializedName("registration")
    val registration: RegistrationField,
    @SerializedName("social")
    val social: RegistrationInvitingIdEvent.Social,
    @SerializedName("screen")
    val screen: Screen
)
