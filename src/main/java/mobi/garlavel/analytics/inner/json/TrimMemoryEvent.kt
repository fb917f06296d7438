/*
 * Wraps MemoryProperties in an InnerStatEvent, which Gson writes under "properties".
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.MemoryProperties

data class TrimMemoryEvent(@SerializedName("properties") val properties: MemoryProperties) :
    InnerStatEvent()
