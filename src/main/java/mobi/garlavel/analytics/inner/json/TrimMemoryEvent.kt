package mobi.garlavel.analytics.inner.json

import mobi.garlavel.analytics.inner.json.properties.MemoryProperties
import qt.c_2

/**
 * Being a data class, equality and hashCode depend only on properties.
 */
data class TrimMemoryEvent(@c_2("properties") val properties: MemoryProperties) :
    InnerStatEvent()
