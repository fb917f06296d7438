/*
 * Holds one page of transfers and its paging data.
 */
package mobi.garlavel.wallet.data.network.model

import com.google.gson.annotations.SerializedName
import mobi.garlavel.core.pagination.PaginationResponse

/**
 * Either field is null when the JSON leaves it out.
 */
data class TransactionsResponse(
    @SerializedName("items")
    val items: List<TransferResponse>?,
    @SerializedName("paging")
    val paging: PaginationResponse?
)
