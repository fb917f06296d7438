/*
 * Holds the waterfall entries Gson reads from the "waterfall" JSON key.
 */
package co.`milavia`.bricks.ads.in_house_mediation.waterfall.dto

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
data class WaterfallDto(
    @SerializedName("waterfall")
    val waterfall: List<WaterfallEntryDto> = emptyList(),
)
