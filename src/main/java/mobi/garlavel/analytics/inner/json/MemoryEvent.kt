/*
 * Data-class version of LowMemoryEvent, so it also gets generated equals, hashCode and copy.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.MemoryProperties

data class MemoryEvent(@SerializedName("properties") val properties: MemoryProperties): InnerStatEvent()
