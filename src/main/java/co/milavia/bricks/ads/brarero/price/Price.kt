/*
 * Gson-mapped pair of a name and a numeric value, read from JSON keys "name" and "value".
 */
package co.`milavia`.bricks.ads.brarero.price

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
class Price(
    @field:SerializedName("name") val name: String,
    @field:SerializedName("value") val value: Double,
)
