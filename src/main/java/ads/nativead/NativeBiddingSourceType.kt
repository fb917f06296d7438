/*
 * Plain native bidding source with no waterfall name and bidding name native_bidding.
 */
package ads.nativead

object NativeBiddingSourceType : NativeAdSourceType(sourceName = "native") {
    override val waterfallSourceName: String? = null
    override val biddingSourceName: String = "native_bidding"

    /**
     * Returns the given tier name unchanged whatever the ad type, or an empty string for null.
     */
    override fun resolveTierName(initialTierName: String?, adType: AdType2): String {
        return initialTierName ?: ""
    }

}
