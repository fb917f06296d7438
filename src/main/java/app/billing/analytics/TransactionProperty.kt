package app.billing.analytics

import qt.c_2

/**
 * Each field is serialized under its c_2 name, so orderId goes out as "store_id". cost holds cents
 * as produced by microsToCents.
 */
data class TransactionProperty(
    @c_2("cost")
    private val cost: Int?, // In cents
    @c_2("currency_code")
    private val currencyCode: String?,
    @c_2("type")
    private val type: String?,
    @c_2("item_type")
    private val itemType: String?,
    @c_2("item")
    private val item: String?,
    @c_2("store_id")
    private val orderId: String? = null,
    @c_2("error")
    private val error: String? = null,
    @c_2("duration")
    private val duration: String? = null,
    @c_2("error_from")
    private val errorFrom: String? = null
)
