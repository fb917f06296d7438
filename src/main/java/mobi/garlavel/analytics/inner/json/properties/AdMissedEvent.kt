package mobi.garlavel.analytics.inner.json.properties

import co.`milavia`.bricks.DontObfuscate
import mobi.garlavel.analytics.inner.json.InnerStatEvent
import qt.c_2

/**
 * Pairs with AdMissedProperties, which adds an optional feed to the ad.
 */
@DontObfuscate
data class AdMissedEvent(
    @c_2("properties")
    val properties: AdMissedProperties
) : InnerStatEvent()
