/*
 * Adapts a static Prebid interstitial to the BiddingMoPubInterstitial contract on top of
 * CommonInterstitialAd. It names the extras keys for the Prebid keywords and ad unit id, parses
 * the bidder id and creative id from those keywords, and labels the tier with the bidder. Loading
 * and showing go to the base class's loadInterstitialCreative and showInterstitial.
 */
package com.mopub.mobileads

import android.app.Activity
import android.content.Context

import co.`milavia`.bricks.ads.util.PrebidUtils

import com.mopub.common.LifecycleListener
import com.mopub.garlavel.MopubAssert
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.mobileads.events.AdCreativeIdBundleProvider
import com.mopub.nativeads.PrebidAdCreativeId

import java.util.Locale

class PrebidStaticInterstitialBiddingAd : CommonInterstitialAd(), BiddingMoPubInterstitial {
    override var moPubInterstitial: MoPubInterstitial? = null
    override var creativeIdBundleProvider: AdCreativeIdBundleProvider<out AdCreativeIdBundle>? = null
    override var bidderId: String = ""
    /**
     * Extras keys this adapter exposes through the BiddingMoPubInterstitial contract.
     */
    override val keywordsKey = "PREBID_FULL_KEYWORDS"
    override val adUnitKey = "PREBID_MOPUB_AD_UNIT_ID"

    /**
     * A null keywords string yields no bundle; otherwise the creative id is parsed from the
     * keywords.
     */
    override fun createCreativeIdBundle(keywords: String?): AdCreativeIdBundle? =
        keywords?.let { PrebidAdCreativeId.fromKeywords(it) }

    override fun load(context: Context, adData: AdData) {
        // This is switched off before the creative loads, so the base class does no automatic
        // impression or click tracking for this ad.
        setAutomaticImpressionAndClickTracking(false)
        loadInterstitialCreative(context, adData)
    }

    override val biddingInteractionListener: AdLifecycleListener.InteractionListener?
        get() = interactionListener

    override val biddingLoadListener: AdLifecycleListener.LoadListener?
        get() = loadListener

    /**
     * An empty bidderId, the initial value, falls back to the base tier name; bidderId "abc" gives
     * "abc Prebid HB Interstitial". Locale.US keeps the formatting independent of the device
     * locale.
     */
    override fun getTierName(): String? {
        return if (bidderId.isEmpty()) {
            super.tierName
        } else {
            "%s Prebid HB Interstitial".format(Locale.US, bidderId)
        }
    }

    override fun getBidderId(keywords: String?): String? {
        val bidderId = PrebidUtils.getBidderId(keywords)
        // This asserts that a bidder id was found and puts the keywords in the message, but a null
        // or empty id is still returned.
        MopubAssert.assertFalse("keywords = $keywords", bidderId.isNullOrEmpty())
        return bidderId
    }

    override fun onInvalidate() {
        super.onInvalidate()
        // Runs destroy only after the base class has handled the invalidation.
        destroy()
    }

    override fun show() {
        showInterstitial()
    }

    /**
     * There is no network id, no lifecycle listener, and no SDK setup, so checkAndInitializeSdk
     * reports false.
     */
    override fun getAdNetworkId(): String = ""

    override fun getLifecycleListener(): LifecycleListener? = null

    override fun checkAndInitializeSdk(launcherActivity: Activity, adData: AdData): Boolean = false
}
