/*
 * Gson model with optional reason and details, each null when absent from the JSON.
 */
package dto

import com.google.gson.annotations.SerializedName

data class AntifraudDetails(
    @SerializedName("reason")
    val reason: String? = null,
    @SerializedName("details")
    val details: String? = null
)
