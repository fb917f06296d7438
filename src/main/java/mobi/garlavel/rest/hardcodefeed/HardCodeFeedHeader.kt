/*
 * Gson target for the JSON carried in the hardcode feed response header.
 */
package mobi.garlavel.rest.hardcodefeed

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
data class HardCodeFeedHeader(
    @SerializedName("is_feed_enabled") val isFeedEnabled: Boolean
)
