/*
 * Holds a skip delay that Gson serializes under the JSON key "time_ms".
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName

data class SkipProperty(@field:SerializedName("time_ms") val skipDelay: Long)
