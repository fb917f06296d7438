package mobi.garlavel.analytics.logs.events.custom

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.logs.events.LogEvent

/**
 * Situations when we can't parse the ad precision string.
 */
@DontObfuscate
data class UnsupportedPrecisionEvent(
                                                 @SerializedName("ad_precision") val precision: String?,
                                                 @SerializedName("ad_tier") val tier: String?,
                                                 @SerializedName("publisher_revenue") val publisherRevenue: Double?
                                             ) : LogEvent()
