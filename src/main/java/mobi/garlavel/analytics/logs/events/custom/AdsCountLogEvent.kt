/*
 * Log event carrying an ads activity count, which Gson serializes under "ads_activity_count".
 */
package mobi.garlavel.analytics.logs.events.custom

import co.`milavia`.bricks.DontObfuscate

import com.google.gson.annotations.SerializedName

import mobi.garlavel.analytics.logs.events.LogEvent

@DontObfuscate
class AdsCountLogEvent(@field:SerializedName("ads_activity_count") val count: Int) : LogEvent()
