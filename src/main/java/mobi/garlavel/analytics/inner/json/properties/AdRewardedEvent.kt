package mobi.garlavel.analytics.inner.json.properties

import gf.c_2
import mobi.garlavel.analytics.inner.json.InnerStatEvent

/**
 * Data class equality and copy cover only properties, not state inherited from InnerStatEvent.
 */
data class AdRewardedEvent(
    @c_2("properties")
    val properties: AdRewardedProperties
) : InnerStatEvent()
