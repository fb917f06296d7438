package mobi.garlavel.analytics.inner.json

import qt.c_2

/**
 * Only the first five values are required. The last four default to null.
 */
class TransactionProperty(
    @c_2("cost") private val cost: Int?,
    @c_2("currency_code") private val currencyCode: String?,
    @c_2("type") private val type: String?,
    @c_2("item_type") private val itemType: String?,
    @c_2("item") private val item: String?,
    @c_2("store_id") private val orderId: String? = null,
    @c_2("error") private val error: String? = null,
    @c_2("duration") private val duration: String? = null,
    @c_2("error_from") private val errorFrom: String? = null
)
