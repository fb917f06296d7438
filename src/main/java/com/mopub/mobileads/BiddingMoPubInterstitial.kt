/*
 * Wraps a nested MoPubInterstitial so it can act as a bidding interstitial.
 * loadInterstitialCreative reads keywords and the ad unit from the ad data's extras, then builds
 * and loads the inner interstitial with this interface as its listener. The listener callbacks
 * pass load results to biddingLoadListener, and show, click and dismiss events to
 * biddingInteractionListener. Implementers supply the state properties and the bidder id, key and
 * bundle lookups.
 */
package com.mopub.mobileads

import android.content.Context
import com.mopub.garlavel.MoPubErrorInfo
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.mobileads.events.AdCreativeIdBundleProvider

interface BiddingMoPubInterstitial : MoPubInterstitial.InterstitialAdListener {

    /**
     * Each read calls the provider again, so createCreativeIdBundle reruns with the keywords
     * captured by the last load; while no provider is set the result is null.
     */
    val adCreativeIdBundle: AdCreativeIdBundle?
        get() = creativeIdBundleProvider?.get()

    fun destroy() {
        moPubInterstitial?.destroy()
        moPubInterstitial = null
    }

    fun getAdUnitKey(): String

    override fun onInterstitialRequested(interstitial: MoPubInterstitial?) {
    }

    override fun onInterstitialNetworkRequested(interstitial: MoPubInterstitial?) {
    }

    fun getBidderId(keywords: String?): String?

    fun getKeywordsKey(): String

    fun createCreativeIdBundle(keywords: String?): AdCreativeIdBundle?

    fun loadInterstitialCreative(context: Context, adData: AdData) {
        val keywords = adData.extras[getKeywordsKey()] as String?
        bidderId = getBidderId(keywords) ?: ""
        creativeIdBundleProvider = AdCreativeIdBundleProvider { createCreativeIdBundle(keywords) }
        val interstitial = MoPubInterstitial(
                context, adData
                .extras[getAdUnitKey()] as String? ?: ""
        )
        interstitial.makeNested()
        moPubInterstitial = interstitial
        // The listener and keywords are set before load so that this request's callbacks reach
        // this interface and its targeting uses the keywords.
        interstitial.setInterstitialAdListener(this)
        interstitial.keywords = keywords
        interstitial.load()
    }

    val biddingLoadListener: AdLifecycleListener.LoadListener?

    override fun onInterstitialLoaded(interstitial: MoPubInterstitial?) {
        biddingLoadListener?.onAdLoaded(null)
    }

    override fun onInterstitialAlreadyLoaded(interstitial: MoPubInterstitial?) {
        biddingLoadListener?.onAdLoaded(null)
    }

    override fun onInterstitialFailed(interstitial: MoPubInterstitial, errorInfo: MoPubErrorInfo) {
        // Only the error code is carried into a fresh MoPubErrorInfo; no other detail of errorInfo
        // is passed on.
        biddingLoadListener?.onAdLoadFailed(MoPubErrorInfo(errorInfo.moPubErrorCode))
    }

    override fun onInterstitialNetworkFailed(interstitial: MoPubInterstitial?, errorInfo: MoPubErrorInfo) {
        biddingLoadListener?.onAdLoadFailed(MoPubErrorInfo(errorInfo.moPubErrorCode))
    }

    override fun onInterstitialNetworkTimedout(interstitial: MoPubInterstitial?) {
        biddingLoadListener?.onAdLoadFailed(MoPubErrorInfo(MoPubErrorCode.NETWORK_TIMEOUT))
    }

    var creativeIdBundleProvider: AdCreativeIdBundleProvider<out AdCreativeIdBundle>?

    var moPubInterstitial: MoPubInterstitial?

    var bidderId: String

    val biddingInteractionListener: AdLifecycleListener.InteractionListener?

    override fun onInterstitialShown(interstitial: MoPubInterstitial?) {
        // A shown interstitial is reported both as shown and as an impression.
        biddingInteractionListener?.onAdShown()
        biddingInteractionListener?.onAdImpression()
    }

    override fun onInterstitialClicked(interstitial: MoPubInterstitial?) {
        biddingInteractionListener?.onAdClicked()
    }

    override fun onInterstitialDismissed(interstitial: MoPubInterstitial?) {
        biddingInteractionListener?.onAdDismissed()
    }

    fun showInterstitial() {
        // Does nothing before a load or after destroy, when the reference is null, and while the
        // ad is not ready.
        if (moPubInterstitial?.isReady == true) {
            moPubInterstitial?.show()
        }
    }
}
