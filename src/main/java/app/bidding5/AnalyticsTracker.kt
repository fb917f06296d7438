/*
 * Receives one report per ad bid, giving its tier name, ad type and ad id.
 */
package app.bidding5

interface AnalyticsTracker {
    fun trackAdBid(
        tierName: String,
        type: String,
        adId: String
    )
}
