package mobi.garlavel.analytics.inner.json

import mobi.garlavel.analytics.inner.json.properties.StorageProperties
import qt.c_2

/**
 * Being a data class, equality and hashCode depend only on properties.
 */
data class StorageLogEvent(@c_2("properties") val properties: StorageProperties) :
    InnerStatEvent()
