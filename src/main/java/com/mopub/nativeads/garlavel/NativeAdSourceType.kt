/*
 * Sealed base for native ad sources, where each subclass fixes its source name and decides its
 * bidding name and tier names. The companion holds the shared source, bidding and tier suffix
 * strings.
 */
package com.mopub.nativeads.garlavel

import com.common.interfaces.NativeAdType

sealed class NativeAdSourceType(
        val sourceName: String
) {

    abstract fun getBiddingSourceName(): String?

    abstract fun getBiddingAdapterTierNameBySource(originalTierName: String): String

    abstract fun getTierNameBySource(initialTierName: String?, adType: NativeAdType): String

    companion object {
        const val NATIVE_BIDDING_COMMENTS = "native_comments_bidding"
        const val NATIVE_BIDDING = "native_bidding"
        const val NATIVE_ADS_TYPE_SOURCE_COMMENTS = "native_comments"
        const val NATIVE_ADS_TYPE_SOURCE = "native"
        const val NATIVE_COMMENTS_TIER = "Comments"
    }
}
