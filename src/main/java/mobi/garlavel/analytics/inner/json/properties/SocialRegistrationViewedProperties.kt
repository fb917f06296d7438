package mobi.garlavel.analytics.inner.json.properties

import co.`milavia`.bricks.DontObfuscate
import mobi.garlavel.analytics.inner.json.models.RegistrationInfo
import qt.c_2

@DontObfuscate
data class SocialRegistrationViewedProperties(
    @c_2("registration")
    val registration: RegistrationInfo
)
