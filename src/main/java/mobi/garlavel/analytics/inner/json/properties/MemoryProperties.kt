/*
 * Wraps a Memory value so that Gson writes it under the "memory" key.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Memory

data class MemoryProperties(
    @SerializedName("memory")
    val memory: Memory
)
