/*
 * Log event recording a start type and an unsent count. startType is a plain String, and the
 * companion's "cold" and "warm" constants are the values defined for it here.
 */
package mobi.garlavel.analytics.logs.events.custom

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.logs.events.LogEvent

@DontObfuscate
data class UnsentIdsStartLogEvent(
    @SerializedName("start_type")
    val startType: String,
    @SerializedName("unsent_count")
    val unsentCount: Int
) : LogEvent() {

    companion object {
        const val START_TYPE_COLD = "cold"
        const val START_TYPE_WARM = "warm"
    }
}
