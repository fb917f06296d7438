/*
 * Gson maps a purchase reply into this model, which links the user, the product and the purchase
 * by their IDs.
 */
package mobi.garlavel.wallet.data.network.model

import com.google.gson.annotations.SerializedName

data class PurchaseResponse(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("productId")
    val productId: String,
    @SerializedName("purchaseId")
    val purchaseId: String
)
