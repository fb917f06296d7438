package mobi.garlavel.analytics.inner.json

import mobi.garlavel.analytics.inner.json.properties.PlayerProperties
import qt.c_2

/**
 * Wraps player properties under the "properties" key, like the other events.
 */
data class PlayerEvent(@field:c_2("properties") val properties: PlayerProperties):
    InnerStatEvent()
