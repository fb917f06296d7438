/*
 * Base handler that relays an ad network session's lifecycle callbacks to the event bus of its
 * AdEventHandlerSet. Load and display callbacks first post onUserConsumed on MibeFenManager's bus
 * for the mediator's ad object, but only when AdLifecycleRegistry reports that object active.
 * release tears down the session params, the WebViewExtractor and the feature set, in that order.
 */
package p.haeg.adapter

import com.rentatia.sdk.engine.AdSdk

abstract class AbstractAdNetworkHandler(
    val adNetworkParams: AdSession2,
    val features: AdEventHandlerSet
) : AdSession {

    val sessionTracker: WebViewExtractor = WebViewExtractor()

    override fun onAdLoaded(adNetworkView: Any?) {
        // The consumed check uses the mediator's ad object, not the view passed to this callback.
        reportUserConsumed(adNetworkParams.getMediatorExtraData().adObject)
        this.features.eventBus.post(AdEvent.onAdLoaded, adNetworkView)
    }

    override fun release() {
        adNetworkParams.destroy()
        sessionTracker.cancel()
        features.destroy()
    }

    override fun onAdDisplayed(view: Any?) {
        reportUserConsumed(adNetworkParams.getMediatorExtraData().adObject)
        this.features.eventBus.post(AdEvent.onAdDisplayed, view)
    }

    fun reportUserConsumed(view: Any?) {
        if (AdLifecycleRegistry.isAdActive(view)) {
            MibeFenManager.eventBus.post(AdEvent.onUserConsumed, view)
        }
    }

    override fun onAdClicked() {
        features.eventBus.post(AdEvent.onAdClicked, true)
    }

    override fun onAdClosed() {
        features.eventBus.post(AdEvent.onAdClosed, null)
    }

    override fun getAdSdk(): AdSdk? = adNetworkParams.getMediatorExtraData().getSdk()
}
