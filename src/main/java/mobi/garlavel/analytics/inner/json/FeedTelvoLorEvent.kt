package mobi.garlavel.analytics.inner.json

import co.`milavia`.bricks.DontObfuscate
import mobi.garlavel.analytics.inner.json.properties.FeedTelvoLorProperties

/**
 * As a data class, equality and hashCode depend only on properties.
 */
@DontObfuscate
data class FeedTelvoLorEvent(
    @field:qt.c_2("properties")
    val properties: FeedTelvoLorProperties
) : InnerStatEvent()
