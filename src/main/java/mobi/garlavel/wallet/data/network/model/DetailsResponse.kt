/*
 * Gson model for purchase details: the bought-codes count and whether a purchase is available.
 */
package mobi.garlavel.wallet.data.network.model

import com.google.gson.annotations.SerializedName

data class DetailsResponse(
    @SerializedName( "userBoughtCodesCounter" )
    val userBoughtCodesCounter: Long,
    @SerializedName( "isPurchaseAvailable" )
    val isPurchaseAvailable: Boolean
)
