/*
 * Models a prize as a type string and an integer amount.
 */
package mobi.garlavel.wallet.data.network.model

import com.google.gson.annotations.SerializedName

data class PrizeResponse(
    @SerializedName("type") val type: String,
    @SerializedName("amount") val amount: Int
)
