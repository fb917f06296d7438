/*
 * Wraps TrimThreadsProperties in an InnerStatEvent, and Gson writes it under the JSON key
 * "properties".
 */
package mobi.garlavel.analytics.inner.json

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.TrimThreadsProperties

@DontObfuscate
data class ThreadsStatsEvent(@SerializedName("properties") val properties: TrimThreadsProperties) :
    InnerStatEvent()
