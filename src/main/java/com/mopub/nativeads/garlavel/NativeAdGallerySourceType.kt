/*
 * Gallery source variant: it uses the plain native bidding name, passes adapter tier names through
 * unchanged, and turns a null tier name into an empty string.
 */
package com.mopub.nativeads.garlavel

import com.common.interfaces.NativeAdType

object NativeAdGallerySourceType : NativeAdSourceType(NATIVE_ADS_TYPE_SOURCE) {

    override fun getBiddingSourceName() = NATIVE_BIDDING

    override fun getBiddingAdapterTierNameBySource(originalTierName: String) = originalTierName

    override fun getTierNameBySource(initialTierName: String?, adType: NativeAdType): String {
        return initialTierName ?: ""
    }
}
