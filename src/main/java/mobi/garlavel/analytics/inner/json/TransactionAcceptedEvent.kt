/*
 * Analytics event for an accepted transaction, serialized by Gson as a "properties" object
 * wrapping a "transaction" entry. Callers create it and then call setProperties; before that call,
 * transaction stays null.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName

class TransactionAcceptedEvent : InnerStatEvent() {
    @SerializedName("properties")
    var properties: TransactionProperties = TransactionProperties()

    inner class TransactionProperties {
        @SerializedName("transaction")
        var transaction: TransactionProperty? = null
    }

    fun setProperties(
        cost: Int,
        currencyCode: String,
        type: String,
        itemType: String,
        item: String,
        orderId: String,
        duration: String?
    ) {
        // Builds a fresh properties object on each call, so any earlier transaction values are
        // discarded.
        properties = TransactionProperties().apply {
            transaction = TransactionProperty(
                cost = cost,
                currencyCode = currencyCode,
                type = type,
                itemType = itemType,
                item = item,
                orderId = orderId,
                duration = duration
            )
        }
    }
}
