/*
 * A serializable price entry for one subscription, with its duration, full and weekly price
 * strings, raw cost, micros and currency.
 */
package billing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("mobi.garlavel.billing.SubscriptionPriceInfo")
data class SubscriptionPriceInfo(
    val id: String,
    val duration: SubscriptionDuration,
    val fullPrice: String,
    val weekPrice: String,
    val rawCost: Double,
    val priceMicros: Long,
    val currencyCode: String
)
