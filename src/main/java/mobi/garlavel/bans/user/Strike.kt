/*
 * Wraps a StrikeInfo under the JSON key "strike" for Gson.
 */
package mobi.garlavel.bans.user

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
data class Strike(
    @SerializedName("strike") val strike: StrikeInfo
)
