/*
 * Gson request body for an in-app purchase; each property maps to the JSON key in its annotation.
 */
package app.purchase.boost

import com.google.gson.annotations.SerializedName


data class InAppPurchaseBodyRequest(
    @SerializedName("txnId")
    val transactionId: String,
    @SerializedName("platform")
    val platform: String,
    @SerializedName("bundleId")
    val bundleId: String,
    @SerializedName("purchaseType")
    val purchaseType: String
)
