/*
 * Wraps the orders page held under the JSON key purchases.
 */
package mobi.garlavel.wallet.data.network.model

import com.google.gson.annotations.SerializedName

data class OrdersMainResponse(
    @SerializedName("purchases") val orders: OrdersResponse
)
