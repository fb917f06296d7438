/*
 * Reports bids dropped by validation, with their tier, ad type and ad id.
 */
package mobi.garlavel.ads.brarero.storage

interface BidFilteredAnalyticTracker {
    fun trackAdFiltered(tierName: String, type: String, adId: String)
}
