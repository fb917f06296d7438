/*
 * Wraps one TransactionProperty under the "transaction" key for events.
 */
package app.billing.analytics

import com.google.gson.annotations.SerializedName


data class TransactionProperties(
    @SerializedName("transaction")
    private var transaction: TransactionProperty?
)
