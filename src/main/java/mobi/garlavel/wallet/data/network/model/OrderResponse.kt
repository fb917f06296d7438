/*
 * Describes one purchase entry in an orders payload, mapping JSON keys to Kotlin properties
 * through Gson's SerializedName annotations.
 */
package mobi.garlavel.wallet.data.network.model

import com.google.gson.annotations.SerializedName
import mobi.garlavel.wallet.data.network.model.market.MarketItemApiModel

/**
 * Several keys are renamed, such as lastPurchaseDt to purchaseDate; only previewImage is nullable,
 * and status is parsed into MarketItemApiModel.Status.
 */
data class OrderResponse(
    @SerializedName("id") val productId: String,
    @SerializedName("type") val productType: String,
    @SerializedName("lastPurchaseDt") val purchaseDate: Long,
    @SerializedName("title") val title: String,
    @SerializedName("price") val price: Double,
    @SerializedName("image") val previewImage: String?,
    @SerializedName("status") val status: MarketItemApiModel.Status,
    @SerializedName("endAt") val mlsToEnd: Long,
    @SerializedName("secondsToEnd") val secondsToEnd: Long,
    @SerializedName("isWinner") val isWinner: Boolean,
    @SerializedName("actionRequired") val actionRequired: Boolean,
    @SerializedName("numPurchases") val numPurchases: Long
)
