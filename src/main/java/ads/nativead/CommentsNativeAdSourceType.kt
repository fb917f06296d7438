/*
 * Source type for comment ads, with waterfall name native_comments and bidding name
 * native_comments_bidding.
 */
package ads.nativead

object CommentsNativeAdSourceType : NativeAdSourceType(sourceName = "native_comments") {

    override val waterfallSourceName: String = "native_comments"
    override val biddingSourceName: String = "native_comments_bidding"

    /**
     * In-house native ads keep the given tier name, or get InHouseNativeComments when it is null
     * or blank; any other ad type returns its own name and ignores the given tier.
     */
    override fun resolveTierName(initialTierName: String?, adType: AdType2): String {
        return when (adType) {
            AdType2.InHouseNative -> {
                if (initialTierName.isNullOrBlank()) {
                    "InHouseNativeComments"
                } else {
                        initialTierName
                }
            }

            else -> adType.name
        }
    }
}
