/*
 * Same names and tier rule as NativeBiddingSourceType: no waterfall name, bidding name
 * native_bidding.
 */
package ads.nativead

object NativeSourceType : NativeAdSourceType(sourceName = "native") {
    override val waterfallSourceName: String? = null
    override val biddingSourceName: String = "native_bidding"

    /**
     * A null tier becomes an empty string; the ad type is ignored.
     */
    override fun resolveTierName(initialTierName: String?, adType: AdType2): String {
        return initialTierName ?: ""
    }

}
