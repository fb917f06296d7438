package mobi.garlavel.analytics.inner.json

import co.`milavia`.bricks.DontObfuscate
import mobi.garlavel.analytics.inner.json.properties.RegistrationTypeInStartedProperties
import qt.c_2

/**
 * Being a data class, equality and hashCode depend only on properties.
 */
@DontObfuscate
data class RegistrationTypeInStartedEvent(
    @c_2("properties")
    val properties: RegistrationTypeInStartedProperties
) : InnerStatEvent()
