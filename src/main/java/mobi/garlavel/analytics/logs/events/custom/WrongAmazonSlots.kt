/*
 * Log event that carries one Amazon slot string, which Gson writes under the key "amznslot".
 */
package mobi.garlavel.analytics.logs.events.custom

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.logs.events.LogEvent

@DontObfuscate
class WrongAmazonSlots(
        @SerializedName("amznslot")
        val amazonSlot: String
) : LogEvent()
