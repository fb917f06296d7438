/*
 * Source type for comment ads, with the "native_comments" placement and "native_comments_bidding"
 * as its bidding source.
 */
package com.common.interfaces

object NativeAdCommentsSourceType : NativeAdSourceType(sourceName = "native_comments") {
    override val placement: String
        get() = "native_comments"

    /**
     * For InHouseNative, a null or blank initial name falls back to "InHouseNativeComments", so "
     * " yields that default. Every other type returns adType.name.
     */
    override fun getTierNameBySource(initialTierName: String?, adType: NativeAdType): String {
        return when (adType) {
            NativeAdType.InHouseNative -> (initialTierName?.takeIf { it.isNotBlank() }
                ?: "InHouseNativeComments")
            else -> adType.name
        }
    }

    override val biddingSourceName: String
        get() = "native_comments_bidding"
}
