package mobi.garlavel.analytics.inner.json

import mobi.garlavel.analytics.inner.json.properties.MoreMemesProperties
import qt.c_2

/**
 * Equality and hashCode use only properties, never state inherited from InnerStatEvent.
 */
data class MoreMemesEvent(
        @c_2("properties")
        val properties: MoreMemesProperties
): InnerStatEvent()
