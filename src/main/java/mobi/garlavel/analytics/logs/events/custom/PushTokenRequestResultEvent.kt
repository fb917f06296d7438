/*
 * Log event holding the result code and error message of a push-token request.
 */
package mobi.garlavel.analytics.logs.events.custom

import co.`milavia`.bricks.DontObfuscate

import com.google.gson.annotations.SerializedName

import mobi.garlavel.analytics.logs.events.LogEvent

@DontObfuscate
data class PushTokenRequestResultEvent(
        @field:SerializedName("code") val code: Int?,
        @field:SerializedName("error_message") val errorMessage: String?
) : LogEvent()
