package mobi.garlavel.analytics.inner.json.properties

import mobi.garlavel.analytics.inner.json.InnerStatEvent
import qt.c_2

/**
 * The lost ad itself sits inside AdLostProperties, not on the event.
 */
data class AdLostEvent(
    @c_2("properties")
    val properties: AdLostProperties
) : InnerStatEvent()
