/*
 * Groups the four values that describe a registration error seen on a screen, and Gson writes each
 * one under its annotated key.
 */
package mobi.garlavel.analytics.inner.json.properties

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.RegistrationInvitingIdEvent
import mobi.garlavel.analytics.inner.json.models.RegistrationError
import mobi.garlavel.analytics.inner.json.models.RegistrationField
import mobi.garlavel.analytics.inner.json.models.Screen

/**
 * The social value uses the Social type nested in RegistrationInvitingIdEvent rather than a type
 * from this package. All four fields are required and non-null.
 */
@DontObfuscate
data class RegistrationErrorViewedProperties(
    @SerializedName("registration")
    val registration: RegistrationField,
    @SerializedName("social")
    val social: RegistrationInvitingIdEvent.Social,
    @SerializedName("registration_error")
    val registrationError: RegistrationError,
    @SerializedName("screen")
    val screen: Screen
)
