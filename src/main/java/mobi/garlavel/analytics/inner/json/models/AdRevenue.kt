/*
 * Holds one ad revenue record as immutable values bound to the JSON keys named in their
 * annotations; only type is non-null.
 */
package mobi.garlavel.analytics.inner.json.models

import serialization.JsonKey

/**
 * Several Kotlin names differ from their keys, such as placement mapped to propertiesAdPlacement,
 * so match fields by key.
 */
data class AdRevenue(
    @JsonKey("type") val type: String,
    @JsonKey("tier") val tier: String?,
    @JsonKey("revenue") val revenue: Double?,
    @JsonKey("gross_revenue") val grossRevenue: Double?,
    @JsonKey("max_bid_price") val maxBidPrice: Double?,
    @JsonKey("max_bid_price_last_auction") val maxBidPriceLastAction: Double?,
    @JsonKey("placement") val propertiesAdPlacement: String?,
    @JsonKey("applovin_dynamic_floor") val dynamicFloorApplovin: Double?,
    @JsonKey("adunit") val adUnit: String?,
    @JsonKey("height") val height: String?,
    @JsonKey("layout_type") val layoutType: String?,
    @JsonKey("position") val position: Int?
)
