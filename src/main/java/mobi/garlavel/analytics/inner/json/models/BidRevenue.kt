/*
 * A reduced revenue record: only type is required, while tier and revenue are nullable.
 */
package mobi.garlavel.analytics.inner.json.models

import serialization.JsonKey

data class BidRevenue(
    @JsonKey("type") val type: String,
    @JsonKey("tier") val tier: String?,
    @JsonKey("revenue") val revenue: Double?
)
