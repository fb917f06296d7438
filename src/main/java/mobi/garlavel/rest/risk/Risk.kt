/*
 * Gson model for a risk object, mapping its level and reason fields.
 */
package mobi.garlavel.rest.risk

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName


@DontObfuscate
data class Risk(
        @SerializedName("level") val level: Int,
        @SerializedName("reason") val reason: String
)
