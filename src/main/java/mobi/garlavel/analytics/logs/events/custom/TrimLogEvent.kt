/*
 * Log event carrying a trim-memory level number, which Gson serializes as "trim_memory_level".
 */
package mobi.garlavel.analytics.logs.events.custom

import co.`milavia`.bricks.DontObfuscate

import com.google.gson.annotations.SerializedName

import mobi.garlavel.analytics.logs.events.LogEvent

@DontObfuscate
class TrimLogEvent(@field:SerializedName("trim_memory_level") val level: Int) : LogEvent()
