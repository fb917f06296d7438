package mobi.garlavel.analytics.inner.json

import co.`milavia`.bricks.DontObfuscate
import mobi.garlavel.analytics.inner.json.properties.RegistrationErrorViewedProperties
import qt.c_2

/**
 * Carries only properties; any new fields belong in RegistrationErrorViewedProperties.
 */
@DontObfuscate
data class RegistrationErrorViewedEvent(
    @field:c_2("properties")
    val properties: RegistrationErrorViewedProperties
) : InnerStatEvent()
