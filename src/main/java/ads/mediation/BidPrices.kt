/*
 * Holds three optional bid price values, any of which may be null.
 */
package ads.mediation

class BidPrices(
    val maxBidPrice: Double?,
    val maxBidPriceLastAction: Double?,
    val dynamicCpmFloor: Double?
)
