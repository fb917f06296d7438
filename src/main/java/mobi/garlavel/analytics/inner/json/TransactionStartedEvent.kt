package mobi.garlavel.analytics.inner.json

import qt.c_2

class TransactionStartedEvent : InnerStatEvent() {
    @c_2("properties")
    var properties = TransactionProperties()

    fun setProperties(
        cost: Int,
        currencyCode: String,
        type: String,
        itemType: String,
        item: String,
        duration: String?
    ) {
        // A fresh object each call, so nothing from an earlier call survives. orderId, error and
        // errorFrom stay null.
        properties = TransactionProperties()
        properties.transaction =
            TransactionProperty(cost, currencyCode, type, itemType, item, duration = duration)
    }

    /**
     * Inner class, so each instance holds its enclosing event.
     */
    inner class TransactionProperties {
        @c_2("transaction")
        var transaction: TransactionProperty? = null
    }
}
