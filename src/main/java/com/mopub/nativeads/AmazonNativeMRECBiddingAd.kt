/*
 * Amazon MREC bidding ad on the common MoPub MREC flow: it reads the MoPub ad unit id, full
 * keyword string, revenue and creative id from local extras, derives the bidder id from the
 * keywords, and supplies a static ad that flags its banner as Amazon before loading.
 */
package com.mopub.nativeads

import android.app.Activity
import co.`milavia`.bricks.ads.util.AmazonUtils
import com.mopub.garlavel.MopubAssert
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.common.interfaces.NativeAdType

open class AmazonNativeMRECBiddingAd : MoPubCommonMRECBiddingAd() {

    /**
     * Both the ad unit id and the keyword string must be non-empty strings; the extractors below
     * depend on this, since getValue throws on a missing key and the cast fails on a non-string
     * value.
     */
    override fun isValidConfig(serverExtras: Map<String, String>, localExtras: Map<String, Any>): Boolean =
        (localExtras["AMAZON_MOPUB_AD_UNIT_ID"] as? String).isNullOrEmpty().not() &&
                (localExtras["AMAZON_FULL_KEYWORDS"] as? String).isNullOrEmpty().not()

    override fun getAdType(): NativeAdType = NativeAdType.AmazonMREC

    override fun extractMopubId(serverExtras: Map<String, String>, localExtras: Map<String, Any>): String =
        localExtras.getValue("AMAZON_MOPUB_AD_UNIT_ID") as String

    override fun extractKeywords(serverExtras: Map<String, String>, localExtras: Map<String, Any>): String =
        localExtras.getValue("AMAZON_FULL_KEYWORDS") as String

    /**
     * Revenue and creative id are optional: values of the wrong type become null, and fromKeywords
     * may return null.
     */
    override fun createCreativeIdBundle(keywords: String, localExtras: Map<String, Any>): AdCreativeIdBundle? =
        AmazonAdCreativeId.fromKeywords(
            keywords,
            localExtras["AMAZON_REVENUE"] as? Double,
            localExtras["AMAZON_CREATIVE_ID"] as? String
        )

    /**
     * The assert only reports an empty bidder id; a null or empty value is still returned.
     */
    override fun prepareBidRequest(keywords: String): String? {
        val bidderId = AmazonUtils.getBidderId(keywords)
        MopubAssert.assertFalse("keywords = $keywords", bidderId.isNullOrEmpty())
        return bidderId
    }

    override fun createStaticAd(
        mopubId: String,
        keywords: String,
        customEventNative: CustomEventNative,
        activity: Activity,
        localExtras: Map<String, Any>
    ): MoPubCommonMRECStaticAd = AmazonStaticNativeAd(mopubId, keywords, customEventNative, activity)

    class AmazonStaticNativeAd(
        mopubId: String,
        loadedKeywords: String,
        customEventNative: CustomEventNative,
        activity: Activity
    ) : MoPubCommonMRECStaticAd(mopubId, loadedKeywords, customEventNative, activity) {

        // Sets IS_AMAZON_BANNER in the banner view's extras and assigns the map back before the
        // base load starts, so that load sees the flag; with no banner view the flag is skipped.
        override fun loadAd() {
            bannerView?.run {
                val extras = localExtras
                extras["IS_AMAZON_BANNER"] = true
                localExtras = extras
            }
            super.loadAd()
        }
    }
}
