package mobi.garlavel.analytics.inner.json.properties

import co.`milavia`.bricks.DontObfuscate
import mobi.garlavel.analytics.inner.json.RegistrationInvitingIdEvent
import mobi.garlavel.analytics.inner.json.models.RegistrationError
import mobi.garlavel.analytics.inner.json.models.RegistrationField
import mobi.garlavel.analytics.inner.json.models.Screen
import qt.c_2

/**
 * All four fields are required and none is nullable. Social reuses the nested type from
 * RegistrationInvitingIdEvent, so changes there affect this class.
 */
@DontObfuscate
data class RegistrationErrorViewedProperties(
    @c_2("registration")
    val registration: RegistrationField,
    @c_2("social")
    val social: RegistrationInvitingIdEvent.Social,
    @c_2("registration_error")
    val registrationError: RegistrationError,
    @c_2("screen")
    val screen: Screen
)
