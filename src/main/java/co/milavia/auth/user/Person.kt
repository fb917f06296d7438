/*
 * Gson model for a person; ageRanges is null when the field is absent.
 */
package co.`milavia`.auth.user

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName


@DontObfuscate
data class Person(
    @SerializedName("ageRanges")
    val ageRanges: List<co.`milavia`.auth.user.AgeRanges>?
)
