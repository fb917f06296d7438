/*
 * Gson model that holds one string, read from the response JSON field.
 */
package survey

import com.google.gson.annotations.SerializedName

data class SurveySocial(
    @SerializedName("response")
    val response: String
)
