/*
 * Holds one page of orders: its items plus the paging data sent with them.
 */
package mobi.garlavel.wallet.data.network.model

import com.google.gson.annotations.SerializedName
import mobi.garlavel.core.pagination.PaginationResponse

data class OrdersResponse(
    @SerializedName("items") val items: List<OrderResponse>,
    @SerializedName("paging") val paging: PaginationResponse
)
