/*
 * Closed hierarchy of ad source types; subtypes supply the waterfall and bidding names and a
 * tier-name rule.
 */
package ads.nativead

sealed class NativeAdSourceType(
    val sourceName: String,
) {

    abstract val waterfallSourceName: String?

    abstract val biddingSourceName: String?

    abstract fun resolveTierName(initialTierName: String?, adType: AdType2): String

    companion object
}
