/*
 * Holds one age range string, read by Gson from the JSON field ageRange.
 */
package co.`milavia`.auth.user

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName


@DontObfuscate
data class AgeRanges(
    @SerializedName("ageRange")
    val ageRange: String
)
