/*
 * Pairs an SDK name with a duration in milliseconds, sent as name and time_ms.
 */
package mobi.garlavel.analytics.inner.json.properties

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
data class SdkProperty(
    @SerializedName("name")
    val name: String,
    @SerializedName("time_ms")
    val timeMs: Long
)
