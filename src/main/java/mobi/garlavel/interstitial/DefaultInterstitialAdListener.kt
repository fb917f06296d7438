/*
 * Base InterstitialAdListener in which every callback does nothing, so subclasses override only
 * the events they need. It also adds open no-op hooks for requested, already-loaded and
 * network-level events, and an error callback that receives MoPubErrorInfo instead of a raw code.
 */
package mobi.garlavel.interstitial

import com.mopub.garlavel.MoPubErrorInfo
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubInterstitial

open class DefaultInterstitialAdListener : MoPubInterstitial.InterstitialAdListener {

    override fun onInterstitialLoaded(interstitial: MoPubInterstitial?) = Unit

    /**
     * Wraps a non-null error code in MoPubErrorInfo and forwards it to the errorInfo overload; a
     * null code forwards null.
     */
    override fun onInterstitialFailed(interstitial: MoPubInterstitial?, errorCode: MoPubErrorCode?) {
        onInterstitialFailed(interstitial, errorCode?.let { MoPubErrorInfo(it) })
    }

    open fun onInterstitialFailed(interstitial: MoPubInterstitial?, errorInfo: MoPubErrorInfo?) = Unit

    override fun onInterstitialShown(interstitial: MoPubInterstitial?) = Unit

    override fun onInterstitialClicked(interstitial: MoPubInterstitial?) = Unit

    override fun onInterstitialDismissed(interstitial: MoPubInterstitial?) = Unit

    open fun onInterstitialAlreadyLoaded(interstitial: MoPubInterstitial?) = Unit

    open fun onInterstitialRequested(interstitial: MoPubInterstitial?) = Unit

    open fun onInterstitialNetworkRequested(interstitial: MoPubInterstitial?) = Unit

    open fun onInterstitialNetworkFailed(interstitial: MoPubInterstitial?, errorInfo: MoPubErrorInfo?) = Unit

    open fun onInterstitialNetworkTimedout(interstitial: MoPubInterstitial?) = Unit
}
