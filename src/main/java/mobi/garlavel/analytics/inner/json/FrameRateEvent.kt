package mobi.garlavel.analytics.inner.json

import mobi.garlavel.analytics.inner.json.properties.FrameRateProperties

/**
 * As a data class, equality and hashCode depend only on properties.
 */
data class FrameRateEvent(
    @field:qt.c_2("properties")
    val properties: FrameRateProperties
) : InnerStatEvent()
