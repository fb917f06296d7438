/*
 * Gson model for a balance reply from the network.
 */
package mobi.garlavel.wallet.data.network.model

import com.google.gson.annotations.SerializedName

data class BalanceResponse(
    @SerializedName( "id" )
    val id: String,
    @SerializedName( "currency" )
    val currency: String,
    @SerializedName( "amount" )
    val balance: String
)
