/*
 * Analytics event for a failed transaction, serialized by Gson as a "properties" object wrapping a
 * "transaction" entry. Only error and errorFrom are required; every purchase detail defaults to
 * null.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName

class TransactionFailedEvent : InnerStatEvent() {
    @SerializedName("properties")
    var properties: TransactionProperties = TransactionProperties()

    inner class TransactionProperties {
        @SerializedName("transaction")
        var transaction: TransactionProperty? = null
    }

    /**
     * JvmOverloads gives Java callers overloads that drop defaulted parameters from the right,
     * skipping the required ones, down to setProperties(error, errorFrom).
     */
    @JvmOverloads
    fun setProperties(
        cost: Int? = null,
        currencyCode: String? = null,
        type: String? = null,
        itemType: String? = null,
        item: String? = null,
        orderId: String? = null,
        error: String,
        errorFrom: String,
        duration: String? = null
    ) {
        // Replaces the whole properties object rather than mutating it, so repeated calls keep
        // only the latest values.
        properties = TransactionProperties().apply {
            transaction = TransactionProperty(
                cost = cost,
                currencyCode = currencyCode,
                type = type,
                itemType = itemType,
                item = item,
                orderId = orderId,
                error = error,
                duration = duration,
                errorFrom = errorFrom
            )
        }
    }
}
