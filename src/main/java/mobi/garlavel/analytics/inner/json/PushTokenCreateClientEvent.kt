package mobi.garlavel.analytics.inner.json

import co.`milavia`.bricks.DontObfuscate
import mobi.garlavel.analytics.inner.json.properties.PushTokenCreateClientProperties
import qt.c_2

/**
 * Carries only properties; any new fields belong in PushTokenCreateClientProperties.
 */
@DontObfuscate
data class PushTokenCreateClientEvent(
    @field:c_2("properties")
    val properties: PushTokenCreateClientProperties
) : InnerStatEvent()
