package com.mopub.mobileads

import co.`milavia`.bricks.ads.util.PrebidUtils

import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.nativeads.PrebidAdCreativeId

/**
 * Banner bidding ad whose keywords and ad unit id are taken from the Prebid local extras.
 */
class PrebidBannerBiddingAd : BannerCommonBiddingAd() {

    /**
     * A value counts as missing when it is absent, not a String, or an empty string.
     */
    private fun isMissingExtra(localExtras: Map<String, Any?>, key: String): Boolean {
        return localExtras[key]?.let { it as? String }.isNullOrEmpty()
    }

    /**
     * getKeywords and getAdUnitId read these keys with getValue and a String cast. Those throw if
     * a key is absent or not a String, and this check rules both cases out.
     */
    override fun hasRequiredExtras(
        serverExtras: Map<String, String>,
        localExtras: Map<String, Any?>
    ): Boolean {
        if (isMissingExtra(localExtras, "PREBID_MOPUB_AD_UNIT_ID")) {
            return false
        }
        if (isMissingExtra(localExtras, "PREBID_FULL_KEYWORDS")) {
            return false
        }
        return true
    }

    /**
     * Gets the bidder id from the given [keywords].
     * @see BannerCommonBiddingAd.getBidderId
     */
    override fun getBidderId(keywords: String): String? {
        return PrebidUtils.getBidderId(keywords)
    }

    /**
     * Gets the banner tier name for the current bidder id.
     * However, if the id is null or empty, [super.getTierName] will be returned.
     * @see BannerCommonBiddingAd.getTierName
     */
    override fun getTierName(): String? {
        // Copied once so the emptiness check and the tier lookup see the same value.
        val id = bidderId
        return if (id.isNullOrEmpty()) {
            super.tierName
        } else PrebidUtils.getBannerTierName(id)
    }

    override fun createCreativeIdBundle(keywords: String): AdCreativeIdBundle? {
        // The creative id is parsed from the full keyword string.
        return PrebidAdCreativeId.fromKeywords(keywords)
    }

    override fun getKeywords(
        serverExtras: Map<String, String>,
        localExtras: Map<String, Any?>
    ): String {
        return localExtras.getValue("PREBID_FULL_KEYWORDS") as String
    }

    override fun getAdUnitId(
        serverExtras: Map<String, String>,
        localExtras: Map<String, Any?>
    ): String {
        return localExtras.getValue("PREBID_MOPUB_AD_UNIT_ID") as String
    }
}
