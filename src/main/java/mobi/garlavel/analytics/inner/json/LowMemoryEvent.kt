/*
 * Event whose MemoryProperties Gson writes under the properties key. It has no factory.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.MemoryProperties

class LowMemoryEvent(@SerializedName("properties") val properties: MemoryProperties): InnerStatEvent()
