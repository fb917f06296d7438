/*
 * Log event that carries a tier name and raw XML text under the keys tierName and xml, beside the
 * base fields.
 */
package mobi.garlavel.analytics.logs.events.custom

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.logs.events.LogEvent

@DontObfuscate
data class IncorrectVastVideoXmlEvent(
    @SerializedName("tierName")
    val tierName: String,
    @SerializedName("xml")
    val xml: String,
) : LogEvent()
