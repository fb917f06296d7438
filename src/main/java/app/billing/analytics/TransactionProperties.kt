package app.billing.analytics

import qt.c_2

/**
 * Nests every transaction under the single "transaction" key of the event properties.
 */
data class TransactionProperties(
    @c_2("transaction")
    private var transaction: TransactionProperty?
)
