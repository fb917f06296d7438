/*
 * Gson-mapped list of prices read from the JSON key "data", exposing its lowest value.
 */
package co.`milavia`.bricks.ads.brarero.price

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
class PriceList(
    @field:SerializedName("data") val data: List<Price> = listOf(),
) {
    /**
     * Recomputed on every read; an empty list gives 0.0, and values 2.5 and 1.0 give 1.0.
     */
    val minPrice: Double get() = data.minByOrNull { it.value }?.value ?: 0.0
}
