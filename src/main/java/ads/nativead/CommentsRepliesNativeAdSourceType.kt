/*
 * Source type for comment replies: the base sourceName and bidding name match the comments type,
 * but the waterfall name is native_replies.
 */
package ads.nativead

object CommentsRepliesNativeAdSourceType : NativeAdSourceType(sourceName = "native_comments") {

    override val waterfallSourceName: String = "native_replies"
    override val biddingSourceName: String = "native_comments_bidding"

    /**
     * Same rule as the comments type with a different fallback: a null or blank tier for
     * InHouseNative gives InHouseNativeReplies, while other types return adType.name.
     */
    override fun resolveTierName(initialTierName: String?, adType: AdType2): String {
        return when (adType) {
            AdType2.InHouseNative -> {
                if (initialTierName.isNullOrBlank()) {
                    "InHouseNativeReplies"
                } else {
                        initialTierName
                }
            }

            else -> adType.name
        }
    }
}
