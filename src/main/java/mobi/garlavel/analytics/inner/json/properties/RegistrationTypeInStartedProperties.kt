package mobi.garlavel.analytics.inner.json.properties

import co.`milavia`.bricks.DontObfuscate
import mobi.garlavel.analytics.inner.json.RegistrationInvitingIdEvent
import mobi.garlavel.analytics.inner.json.models.RegistrationField
import mobi.garlavel.analytics.inner.json.models.Screen
import qt.c_2

@DontObfuscate
data class RegistrationTypeInStartedProperties(
    @c_2("registration")
    val registration: RegistrationField,
    @c_2("social")
    val social: RegistrationInvitingIdEvent.Social,
    @c_2("screen")
    val screen: Screen
)
