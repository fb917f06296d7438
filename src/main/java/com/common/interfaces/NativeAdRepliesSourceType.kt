/*
 * Source type for reply ads. It shares the "native_comments" source name with comment ads but uses
 * the "native_replies" placement.
 */
package com.common.interfaces

object NativeAdRepliesSourceType : NativeAdSourceType(sourceName = "native_comments") {
    override val placement: String
        get() = "native_replies"

    /**
     * For InHouseNative, a null or blank initial name falls back to "InHouseNativeReplies". Every
     * other type returns adType.name.
     */
    override fun getTierNameBySource(initialTierName: String?, adType: NativeAdType): String {
        return when (adType) {
            NativeAdType.InHouseNative -> (initialTierName?.takeIf { it.isNotBlank() }
                ?: "InHouseNativeReplies")
            else -> adType.name
        }
    }

    override val biddingSourceName: String
        get() = "native_comments_bidding"
}
