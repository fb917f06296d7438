/*
 * Shares the source and bidding names with the gallery variant; tier names pass through unchanged,
 * and null becomes an empty string.
 */
package com.mopub.nativeads.garlavel

import com.common.interfaces.NativeAdType

object NativeAdNewGallerySourceType : NativeAdSourceType(NATIVE_ADS_TYPE_SOURCE) {

    override fun getBiddingSourceName() = NATIVE_BIDDING

    override fun getBiddingAdapterTierNameBySource(originalTierName: String): String = originalTierName

    override fun getTierNameBySource(initialTierName: String?, adType: NativeAdType): String {
        return initialTierName ?: ""
    }
}
