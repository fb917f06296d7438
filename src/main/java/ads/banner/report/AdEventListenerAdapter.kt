/*
 * Implements AdEventListener with empty bodies, so a subclass only overrides the callbacks it
 * needs. The shown, clicked, disabled, load-failed, skipped and error callbacks are final no-ops,
 * so subclasses cannot react to them.
 */
package ads.banner.report

import ads.nativead.AdError
import ads.nativead.AdEventListener
import ads.nativead.AdNetwork
import ads.nativead.NativeAdAdapter

abstract class AdEventListenerAdapter : AdEventListener {
    override final fun onAdShown(
        eventNative: NativeAdAdapter,
        adType: AdNetwork,
        tierName: String
    ) {
    }

    override final fun onAdClicked(
        eventNative: NativeAdAdapter,
        adType: AdNetwork,
        tierName: String
    ) {
    }

    override final fun onAdsDisabled() {
    }

    override final fun onAdFailedToLoad(
        eventNative: NativeAdAdapter,
        adType: AdNetwork,
        tierName: String,
        errorInfo: AdError
    ) {
    }

    override final fun onAdSkipped(
        eventNative: NativeAdAdapter?,
        adType: AdNetwork,
        tierName: String
    ) {
    }

    /**
     * This is the only callback here left open, so a subclass may handle request failures while
     * the others stay silent.
     */
    override fun onAdRequestFailed(
        eventNative: NativeAdAdapter,
        adType: AdNetwork,
        tierName: String,
        errorInfo: AdError
    ) {
    }

    override final fun onAdError(errorInfo: AdError) {
    }
}
