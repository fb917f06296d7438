package app.billing.analytics

import com.google.gson.annotations.SerializedName


/**
 * Each field is serialized under its SerializedName name, so orderId goes out as "store_id". cost holds cents
 * as produced by microsToCents.
 */
data class TransactionProperty(
    @SerializedName("cost")
    private val cost: Int?, // In cents
    @SerializedName("currency_code")
    private val currencyCode: String?,
    @SerializedName("type")
    private val type: String?,
    @SerializedName("item_type")
    private val itemType: String?,
    @SerializedName("item")
    private val item: String?,
    @SerializedName("store_id")
    private val orderId: String? = null,
    @SerializedName("error")
    private val error: String? = null,
    @SerializedName("duration")
    private val duration: String? = null,
    @SerializedName("error_from")
    private val errorFrom: String? = null
)
