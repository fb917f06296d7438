/*
 * Serializes one TransactionProperty as {"properties": {"transaction": ...}}, where setProperties
 * fills it in and the transaction stays null until then.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName


class TransactionStartedEvent : InnerStatEvent() {
    @SerializedName("properties")
    var properties = TransactionProperties()

    fun setProperties(
        cost: Int,
        currencyCode: String,
        type: String,
        itemType: String,
        item: String,
        duration: String?
    ) {
        // Each call replaces the whole properties object rather than changing it, so a second call
        // keeps no fields from the first.
        properties = TransactionProperties()
        properties.transaction =
            TransactionProperty(cost, currencyCode, type, itemType, item, duration = duration)
    }

    inner class TransactionProperties {
        @SerializedName("transaction")
        var transaction: TransactionProperty? = null
    }
}
