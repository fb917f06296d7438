package mobi.garlavel.analytics.inner.json

import co.`milavia`.bricks.DontObfuscate
import mobi.garlavel.analytics.inner.json.properties.TrimThreadsProperties
import qt.c_2

/**
 * Carries TrimThreadsProperties. Equality and hashCode depend on that one value.
 */
@DontObfuscate
data class ThreadsStatsEvent(@c_2("properties") val properties: TrimThreadsProperties) :
    InnerStatEvent()
