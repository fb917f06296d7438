/*
 * Wraps an AdColony rewarded ad for monitoring. Construction loads the rewarded config and
 * attaches the ad, and bindAd builds an AdColonyAd from it. On display, the current activity is
 * handed to that ad and posted on the event bus. The code then reflects into the view for an
 * AdColonyInterstitial and polls it for its WebView, giving a found WebView to the scanner or
 * reporting a missing one with the elapsed time. On load the ad is reported as not verified, and
 * on destroy it is paused.
 */
package p.haeg.adapter

import android.webkit.WebView
import com.adcolony.sdk.AdColonyInterstitial
import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason
import com.rentatia.sdk.engine.AdSdk
import com.rentatia.sdk.engine.adformat.AdFormat

class AdColonyRewardedAdapter(
    adNetworkParams: AdSession2
) : FullscreenAdBase(
    adNetworkParams,
    AdEventHandlerSet(
        adNetworkParams.getEventBus(),
        adNetworkParams.getCoroutineScope(),
        AdSdk.ADCOLONY,
        AdFormat.REWARDED,
        "com.adcolony.sdk.AdColonyInterstitialActivity"
    ),
    false
) {
    /**
     * Set only by loadConfig through a cast, so a null or differently typed config from the
     * manager throws during construction.
     */
    private lateinit var config: RewardedJsonAd

    init {
        // Runs before attachAd so config, which is lateinit, is set before bindAd or the display
        // callbacks read it.
        loadConfig()
        attachAd(
            adNetworkParams.getAdView(),
            adNetworkParams.getMediatorExtraData(),
            null,
            null
        )
    }

    override fun bindAd(adView: Any?, mediatorExtraData: AdData2?) {
        adAdapter = (
                AdColonyAd(
                    AdObjectType.ADCOLONY_REWARDED_CID,
                    adView,
                    mediatorExtraData,
                    AdFormat.REWARDED,
                    config,
                )
                )
    }

    override fun onAdDisplayed(view: Any?) {
        super.onAdDisplayed(view)

        val currentActivity = ActivityTracker.getCurrentActivity()
        adAdapter.attachActivity(currentActivity)
        features.eventBus.post(AdEvent.onAdActivityDisplayed, currentActivity)

        // The md value from objectDetails guides the reflective search inside the displayed view.
        // If no interstitial is found, no poller starts and only an error is logged.
        val interstitial = ReflectionUtils.findObject(
            AdColonyInterstitial::class.java,
            view,
            config.objectDetails.md
        )
        if (interstitial != null) {
            // Start of polling, used to report how long the search ran when no WebView comes back.
            val startTime = System.currentTimeMillis()
            val pollerConfig = PollerConfig(
                initialDelayMs = config.dynamicPollerDetails.initialDelayMS,
                maxDurationMs = config.dynamicPollerDetails.timeoutMS,
                delayMultiplier = config.dynamicPollerDetails.delayMultiplayer,
                coroutineScope = adNetworkParams.getCoroutineScope(),
                sharedPrefKeyForStats = AdColonyRewardedAdapter::class.java.simpleName,
                description = "Adcolony Webview"
            )

            // The content lambda repeats the reflective WebView lookup inside the interstitial,
            // and the callback receives its result, where null means no WebView was found.
            DynamicPoller.create(
                dynamicPollerParams = pollerConfig,
                content = {
                    ReflectionUtils.findObject(
                        AdObjectType.ADCOLONY_REWARDED_WEBVIEW,
                        WebView::class.java,
                        interstitial,
                        config.webViewDetails.md
                    )
                },
                callback = { webView ->
                    if (webView != null) {
                        scanner.setWebView(webView)
                    } else {
                        sessionTracker.reportMissingWebView(
                            from = interstitial,
                            md = config.webViewDetails.md.toInt(),
                            adNetworkClass = AdColonyRewardedAdapter::class.java,
                            functionName = "onAdDisplayed",
                            duration = (System.currentTimeMillis() - startTime)
                        )
                    }
                })

        } else {
            SdkLogger.logError(
                "AdColonyInterstitial object is null, so we need to check MD...",
                true

            )
        }
    }

    override fun onAdDestroyed() {
        // Destroy only pauses the ad and does not call super.onAdDestroyed.
        adAdapter.pause()
    }

    override fun onAdLoaded(adNetworkView: Any?) {
        // The ad is reported as not verified at load with reason AD_VALIDATED_ON_DISPLAY, and
        // super.onAdLoaded is not called here.
        adNetworkParams.getEventsBridge().reportNotVerified(
            adNetworkParams.getMediatorExtraData().ad,
            AdFormat.REWARDED,
            DirectMediationAdNotVerifyReason.AD_VALIDATED_ON_DISPLAY,
            AdSdk.ADCOLONY,
            adNetworkParams.getMediationEvent()
        )
    }

    private fun loadConfig() {
        config = AdapterConfigManager.instance.getAdapter(
            AdSdk.ADCOLONY,
            AdFormat.REWARDED
        ) as RewardedJsonAd
    }
}
