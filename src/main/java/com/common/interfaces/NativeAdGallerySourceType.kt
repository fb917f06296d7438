/*
 * Source type for gallery ads. It has no placement and a "native_bidding" bidding source, and it
 * passes the initial tier name through, turning null into an empty string.
 */
package com.common.interfaces

object NativeAdGallerySourceType : NativeAdSourceType(sourceName = "native") {
    override val placement: String?
        get() = null

    override fun getTierNameBySource(initialTierName: String?, adType: NativeAdType): String {
        return initialTierName ?: ""
    }

    override val biddingSourceName: String
        get() = "native_bidding"
}
