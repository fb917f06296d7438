/*
 * Plugs Prebid into the common MREC bidding flow: the MoPub ad unit id and the full keyword string
 * are read from local extras and server extras are ignored. The config check rejects a missing,
 * non-string or empty value for either key. The bidder name from hb_bidder serves as the bid
 * request, and the creative-id bundle is parsed from the same keywords.
 */
package com.mopub.nativeads

import android.app.Activity
import co.`milavia`.bricks.ads.util.BiddingUtils
import com.mopub.garlavel.MopubAssert
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.common.interfaces.NativeAdType

class PrebidMRECBiddingAd : MoPubCommonMRECBiddingAd() {
    override fun isValidConfig(serverExtras: Map<String, String>, localExtras: Map<String, Any?>): Boolean {
        val adUnitId = localExtras["PREBID_MOPUB_AD_UNIT_ID"]
        if (adUnitId !is String || adUnitId.isEmpty()) {
            return false
        }
        val keywords = localExtras["PREBID_FULL_KEYWORDS"]

        return keywords is String && keywords.isNotEmpty()
    }

    override fun prepareBidRequest(keywords: String): String? {
        val bidder = BiddingUtils.getKeywordsParam(keywords, "hb_bidder:")
        // Only an assertion: the bidder is returned even when it is empty or null.
        MopubAssert.assertFalse("keywords = $keywords", bidder.isNullOrEmpty())

        return bidder
    }

    override fun createStaticAd(mopubId: String,
                                keywords: String,
                                customEventNative: CustomEventNative,
                                activity: Activity,
                                localExtras: Map<String, Any?>): MoPubCommonMRECBiddingAd.MoPubCommonMRECStaticAd {
        return PrebidStaticNativeAd(mopubId, keywords, customEventNative, activity)
    }

    /**
     * Throws if the extra is absent or not a String; isValidConfig rejects those cases.
     */
    override fun extractMopubId(serverExtras: Map<String, String>, localExtras: Map<String, Any?>): String =
            localExtras["PREBID_MOPUB_AD_UNIT_ID"] as String

    override fun extractKeywords(serverExtras: Map<String, String>, localExtras: Map<String, Any?>): String =
            localExtras["PREBID_FULL_KEYWORDS"] as String

    override fun getAdType(): NativeAdType = NativeAdType.PrebidMREC

    /**
     * Adds no members to the common static MREC ad.
     */
    class PrebidStaticNativeAd(
            mopubId: String,
            loadedKeywords: String,
            customEventNative: CustomEventNative,
            activity: Activity) : MoPubCommonMRECBiddingAd.MoPubCommonMRECStaticAd(mopubId, loadedKeywords, customEventNative, activity)


    override fun createCreativeIdBundle(keywords: String, localExtras: Map<String, Any?>): AdCreativeIdBundle? = PrebidAdCreativeId.fromKeywords(keywords)
}
