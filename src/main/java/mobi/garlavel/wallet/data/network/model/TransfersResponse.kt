/*
 * Outer wrapper for a transfers reply.
 */
package mobi.garlavel.wallet.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Transactions is null when the key is absent.
 */
data class TransfersResponse(
    @SerializedName("transactions")
    val transactions: TransactionsResponse?
)
