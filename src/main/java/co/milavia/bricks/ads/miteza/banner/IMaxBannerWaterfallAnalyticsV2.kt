/*
 * Callbacks that report banner waterfall tiers: impression revenue with the floor, failed
 * requests, and request timeouts.
 */
package co.`milavia`.bricks.ads.miteza.banner

interface IMaxBannerWaterfallAnalyticsV2 {
    fun onImpression(tierName: String, revenue: Double, dynamicCpmFloor: Double?, revenuePrecisionType: String)
    fun onAdNetworkRequestedFailed(tierName: String, tookMs: Long, errorMessage: String?)
    fun onAdNetworkRequestedTimedOut(tierName: String, tookMs: Long)
}
