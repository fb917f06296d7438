/*
 * Log event carrying the error message from a failed content-id sync start, keyed "error_message"
 * in JSON.
 */
package mobi.garlavel.analytics.logs.events.custom

import co.`milavia`.bricks.DontObfuscate

import com.google.gson.annotations.SerializedName

import mobi.garlavel.analytics.logs.events.LogEvent

@DontObfuscate
class FailedToStartContentIdsSyncLogEvent(@field:SerializedName("error_message") val errorMessage: String) : LogEvent()
