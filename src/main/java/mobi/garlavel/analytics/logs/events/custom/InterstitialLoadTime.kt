/*
 * Log event that adds a single load time, serialized as interstitial_load_time, to the base
 * LogEvent payload.
 */
package mobi.garlavel.analytics.logs.events.custom

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.logs.events.LogEvent

@DontObfuscate
data class InterstitialLoadTime(
    @SerializedName("interstitial_load_time")
    val loadTime: Long
) : LogEvent()
