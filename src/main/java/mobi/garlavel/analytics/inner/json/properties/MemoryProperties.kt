package mobi.garlavel.analytics.inner.json.properties

import mobi.garlavel.analytics.inner.json.models.Memory
import qt.c_2

/**
 * Data class holding one required Memory; equality follows memory's own equals.
 */
data class MemoryProperties(
    @c_2("memory")
    val memory: Memory
)
