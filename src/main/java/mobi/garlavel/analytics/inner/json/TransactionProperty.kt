/*
 * Holds one transaction's fields for JSON output and maps the Kotlin names to snake_case keys,
 * with orderId written under "store_id".
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName


class TransactionProperty(
    @SerializedName("cost") private val cost: Int?,
    @SerializedName("currency_code") private val currencyCode: String?,
    @SerializedName("type") private val type: String?,
    @SerializedName("item_type") private val itemType: String?,
    @SerializedName("item") private val item: String?,
    @SerializedName("store_id") private val orderId: String? = null,
    @SerializedName("error") private val error: String? = null,
    @SerializedName("duration") private val duration: String? = null,
    @SerializedName("error_from") private val errorFrom: String? = null
)
