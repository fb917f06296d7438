/*
 * Carries a SafetyNet error code and optional message as a log event, with fixed JSON names for
 * Gson serialization.
 */
package mobi.garlavel.analytics.logs.safetynet

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.logs.events.LogEvent

@DontObfuscate
class SafetyNetErrorLogsEvent(
    @SerializedName("safety_net_code")
    val code: Int,
    @SerializedName("safety_net_message")
    val message: String?,
) : LogEvent()
