/*
 * Comments source variant: it reports the comments bidding name and appends the Comments suffix to
 * adapter tier names, so "Tier" becomes "TierComments".
 */
package com.mopub.nativeads.garlavel

import com.common.interfaces.NativeAdType

object NativeAdCommentsSourceType : NativeAdSourceType(NATIVE_ADS_TYPE_SOURCE_COMMENTS) {

    override fun getBiddingSourceName() = NATIVE_BIDDING_COMMENTS

    override fun getBiddingAdapterTierNameBySource(originalTierName: String) = originalTierName + NATIVE_COMMENTS_TIER

    override fun getTierNameBySource(initialTierName: String?, adType: NativeAdType): String {
        return when (adType) {
            // A blank or null tier falls back to MoPubNativeComments; non-MoPubNative types always
            // use their enum name.
            NativeAdType.MoPubNative -> initialTierName?.takeIf { it.isNotBlank() } ?: NativeAdType.MoPubNativeComments.name
            else -> adType.name
        }
    }
}
