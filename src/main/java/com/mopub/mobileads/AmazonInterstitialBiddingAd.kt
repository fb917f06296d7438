/*
 * Loads a bidding interstitial and reports on it. load() reads revenue, creative id and a VAST
 * flag from the local extras, turns off automatic impression and click tracking, then hands the
 * load to BiddingMoPubInterstitial. Every interstitial callback, show() and destroy() names
 * BiddingMoPubInterstitial explicitly, so its implementation runs instead of
 * CommonInterstitialAd's. The stored revenue and creativeId later feed createCreativeIdBundle, and
 * isVast picks the tier-name format.
 */
package com.mopub.mobileads

import android.app.Activity
import android.content.Context

import co.`milavia`.bricks.ads.util.AmazonUtils

import com.mopub.common.LifecycleListener
import com.mopub.garlavel.MoPubErrorInfo
import com.mopub.garlavel.MopubAssert
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.mobileads.events.AdCreativeIdBundleProvider
import com.mopub.nativeads.AmazonAdCreativeId

import java.util.Locale

class AmazonInterstitialBiddingAd : CommonInterstitialAd(), BiddingMoPubInterstitial {

    override val keywordsKey = "AMAZON_FULL_KEYWORDS"
    override val adUnitKey = "AMAZON_MOPUB_AD_UNIT_ID"

    override var creativeIdBundleProvider: AdCreativeIdBundleProvider<AdCreativeIdBundle>? = null
    override var moPubInterstitial: MoPubInterstitial? = null
    /**
     * Starts empty, so getTierName falls back to the base tier name until a bidder id is assigned.
     */
    override var bidderId: String = ""

    /**
     * NaN marks that no revenue was found in the extras.
     */
    var revenue: Double = Double.NaN
    var creativeId = ""

    private var isVast = false

    /**
     * For example, bidderId "x" with isVast true gives "x TAM HB Interstitial VAST". An empty id
     * returns super.tierName unchanged.
     */
    override fun getTierName() =
            if (bidderId.isNullOrEmpty()) super.tierName else formatTierName(bidderId)

    private fun formatTierName(bidderId: String) = String.format(
            Locale.US,
            if (isVast) "%s TAM HB Interstitial VAST" else "%s TAM HB Interstitial",
            bidderId
    )

    /**
     * apply returns the extracted id even when the soft assertion fails. The failure message
     * carries the raw keywords for diagnosis.
     */
    override fun getBidderId(keywords: String?) =
            AmazonUtils.getBidderId(keywords).apply {
                MopubAssert.assertFalse("keywords = $keywords", isNullOrEmpty())
            }

    override fun getAdNetworkId(): String = ""

    /**
     * Always returns false without doing any SDK setup.
     */
    override fun checkAndInitializeSdk(launcherActivity: Activity, adData: AdData) = false

    override fun getLifecycleListener(): LifecycleListener? = null

    /**
     * Uses the revenue and creativeId stored by the latest load(), so calling it before load()
     * gives NaN and an empty id.
     */
    override fun createCreativeIdBundle(keywords: String?): AdCreativeIdBundle? =
            AmazonAdCreativeId.fromKeywords(keywords, revenue, creativeId)

    override fun load(context: Context, adData: AdData) {
        setAutomaticImpressionAndClickTracking(false)
        // The cast only succeeds for a boxed Double, so a Float, an Integer or a missing key falls
        // back to NaN.
        revenue = adData.localExtras["AMAZON_REVENUE"] as? Double ?: Double.NaN
        // toString() on a missing entry yields the text "null", never an empty string.
        creativeId = adData.localExtras["AMAZON_CREATIVE_ID"].toString()
        isVast = adData.localExtras["AMAZON_IS_VAST"] as? Boolean ?: false

        // The three fields must be set before this call so that anything reached from the bidding
        // load sees this load's values.
        loadInterstitialCreative(context, adData)
    }

    override fun getAdCreativeIdBundle(): AdCreativeIdBundle? = super<BiddingMoPubInterstitial>.adCreativeIdBundle
    override fun getBiddingLoadListener(): AdLifecycleListener.LoadListener? = loadListener
    override fun getBiddingInteractionListener(): AdLifecycleListener.InteractionListener? = interactionListener
    /**
     * Base invalidation runs first, then the same bidding teardown that destroy() performs.
     */
    override fun onInvalidate() {
        super.onInvalidate()
        super<BiddingMoPubInterstitial>.destroy()
    }

    /**
     * show() goes through the showInterstitial override, so both entry points end in the bidding
     * implementation.
     */
    override fun show() = showInterstitial()

    override fun showInterstitial() = super<BiddingMoPubInterstitial>.showInterstitial()

    override fun loadInterstitialCreative(context: Context, adData: AdData) = super<BiddingMoPubInterstitial>.loadInterstitialCreative(context, adData)

    override fun onInterstitialLoaded(interstitial: MoPubInterstitial?) = super<BiddingMoPubInterstitial>.onInterstitialLoaded(interstitial)

    override fun onInterstitialAlreadyLoaded(interstitial: MoPubInterstitial?) = super<BiddingMoPubInterstitial>.onInterstitialAlreadyLoaded(interstitial)

    override fun onInterstitialNetworkRequested(interstitial: MoPubInterstitial?) = super<BiddingMoPubInterstitial>.onInterstitialNetworkRequested(interstitial)

    override fun destroy() = super<BiddingMoPubInterstitial>.destroy()

    override fun onInterstitialNetworkFailed(interstitial: MoPubInterstitial?, errorInfo: MoPubErrorInfo) = super<BiddingMoPubInterstitial>.onInterstitialNetworkFailed(interstitial, errorInfo)

    override fun onInterstitialNetworkTimedout(interstitial: MoPubInterstitial?) = super<BiddingMoPubInterstitial>.onInterstitialNetworkTimedout(interstitial)

    override fun onInterstitialFailed(interstitial: MoPubInterstitial, errorInfo: MoPubErrorInfo) = super<BiddingMoPubInterstitial>.onInterstitialFailed(interstitial, errorInfo)

    override fun onInterstitialDismissed(interstitial: MoPubInterstitial?) = super<BiddingMoPubInterstitial>.onInterstitialDismissed(interstitial)

    override fun onInterstitialClicked(interstitial: MoPubInterstitial?) = super<BiddingMoPubInterstitial>.onInterstitialClicked(interstitial)

    override fun onInterstitialShown(interstitial: MoPubInterstitial?) = super<BiddingMoPubInterstitial>.onInterstitialShown(interstitial)

    override fun onInterstitialRequested(interstitial: MoPubInterstitial?) = super<BiddingMoPubInterstitial>.onInterstitialRequested(interstitial)
}
