/*
 * Behaves the same as NativeAdGallerySourceType. It has no placement and a "native_bidding"
 * bidding source, and a null tier name becomes an empty string.
 */
package com.common.interfaces

object NativeAdNewGallerySourceType : NativeAdSourceType(sourceName = "native") {
    override val placement: String?
        get() = null

    override fun getTierNameBySource(initialTierName: String?, adType: NativeAdType): String {
        return initialTierName ?: ""
    }

    override val biddingSourceName: String
        get() = "native_bidding"
}
