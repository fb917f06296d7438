package mobi.garlavel.analytics.inner.json

import co.`milavia`.bricks.DontObfuscate
import mobi.garlavel.analytics.inner.json.properties.PushTokenUpdateClientProperties
import qt.c_2

/**
 * Carries only properties; any new fields belong in PushTokenUpdateClientProperties.
 */
@DontObfuscate
data class PushTokenUpdateClientEvent(
    @field:c_2("properties")
    val properties: PushTokenUpdateClientProperties
) : InnerStatEvent()
