/*
 * Pairs a bid revenue record, under the key ad, with experiment data.
 */
package mobi.garlavel.analytics.inner.json.models

import serialization.JsonKey

data class BidRevenueProperties(
    @JsonKey("ad")
    val adRevenue: BidRevenue,
    @JsonKey("experiments")
    val experiments: Experiments
)
