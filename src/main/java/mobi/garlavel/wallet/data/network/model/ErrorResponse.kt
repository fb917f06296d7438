/*
 * Gson model for an error reply carrying a message and a numeric code.
 */
package mobi.garlavel.wallet.data.network.model

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("code")
    val code: Long
)
