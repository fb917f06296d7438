/*
 * Adapts a Google Mobile Ads rewarded interstitial to the shared fullscreen ad base, with an
 * audio-track muter and event handlers set up for that format. Construction loads the format's
 * config and then attaches the ad. bindAd wraps the ad object in an AdmobRewardedAdapter that
 * later calls rely on. After load, a WebView found by reflection goes to the scanner. On display,
 * either config-driven pollers or a direct AdActivity check link the shown activity to the
 * adapter.
 */
package p.haeg.adapter

import android.webkit.WebView
import com.rentatia.sdk.engine.AdSdk
import com.rentatia.sdk.engine.adformat.AdFormat
import com.google.android.gms.ads.AdActivity

internal class AdmobRewardedInterstitialAdapter(
    adNetworkParams: AdSession2,

    ) : FullscreenAdBase(
    adNetworkParams, AdEventHandlerSet(
        eventBus = adNetworkParams.getEventBus(),
        adSdk = AdSdk.ADMOB,
        adFormat = AdFormat.REWARDED_INTERSTITIAL,
        playerMuter = AudioTrackExtractor(
            PlayerMuterParams(
                adSdk = AdSdk.ADMOB,
                adFormat = AdFormat.REWARDED_INTERSTITIAL,
                coroutineScope = adNetworkParams.getCoroutineScope(),
                reflectionId = AdObjectType.ADMOB_REWARDED_INTERSTITIAL_AUDIO_TRACK,
                sharedPrefKeyForStats = AdObjectType.ADMOB_REWARDED_INTERSTITIAL_AUDIO_TRACK.toString()
            )
        ),
        coroutineScope = adNetworkParams.getCoroutineScope(),
        displayActivityClassName = "com.google.android.gms.ads.AdActivity"
    ), false
) {

    private var rewardedConfig: AdmobRewardedInterstitialConfig? = null

    init {
        // Runs before attachAd so rewardedConfig is already set if bindAd is reached during
        // attachment.
        loadConfig()
        attachAd(
            adNetworkParams.getAdView(),
            adNetworkParams.getMediatorExtraData(),
            AdFormatType.REWARDED_INTERSTITIAL_AD_HTML,
            null
        )
    }

    override fun bindAd(adView: Any?, mediatorExtraData: AdData2?) {
        adAdapter = AdmobRewardedAdapter(adView, mediatorExtraData, rewardedConfig, AdObjectType.ADMOB_REWARDED_INTERSTITIAL_JSON)
    }

    override fun onAdLoaded(adNetworkView: Any?) {
        super.onAdLoaded(adNetworkView)
        // The md comes from the config's WebView section, looked up with the adapter's fallback
        // SDK and the REWARDED format.
        ReflectionUtils.findObject(
            adObjectType = AdObjectType.ADMOB_REWARDED_INTERSTITIAL_WEBVIEW,
            clazz = WebView::class.java,
            adObject = adNetworkView,
            md = rewardedConfig!!.getWebViewConfig().getActualMd(adAdapter.fallbackAdSdk, AdFormat.REWARDED),
        ) { webView ->
            scanner.setWebView(webView)
        }
    }

    override fun onAdDisplayed(view: Any?) {
        super.onAdDisplayed(view)
        // When the AdActivity class is absent, nothing below runs, including the is AdActivity
        // check that needs that class.
        if (ClassUtils.isClassAvailable("com.google.android.gms.ads.AdActivity")) {

            val activity = ActivityTracker.getCurrentActivity()
            // Prefixes the poller keys, giving AdmobRewardedInterstitialAdapter_activity and
            // AdmobRewardedInterstitialAdapter_exoplayer.
            val activityTag = AdmobRewardedInterstitialAdapter::class.java.simpleName
            rewardedConfig?.activityDynamicPoller?.let { poller ->
                AdMobPollerHandler(
                    activityDynamicPoller = poller,
                    exoplayerDynamicPoller = rewardedConfig?.exoplayerDynamicPoller,
                    rewardedConfig?.getEndpointConfig(),
                    adNetworkParams.getCoroutineScope(),
                    features.eventBus,
                    adAdapter
                ).startPollers(activity, "${activityTag}_activity", "${activityTag}_exoplayer")
            } ?: run {
                // With no activity poller configured, the tracked activity is attached only if it
                // is the ad activity itself.
                if (activity is AdActivity) {
                    adAdapter.attachActivity(activity)
                    features.eventBus.post(AdEvent.onAdActivityDisplayed, activity)
                }
            }
        }
    }

    override fun pause() {
        // Refreshes rewardedConfig so later reads in onAdLoaded or onAdDisplayed see the current
        // adapter config.
        loadConfig()
        adAdapter.pause()
    }

    private fun loadConfig() {
        // A null or differently typed result from the manager makes this cast throw.
        rewardedConfig = AdapterConfigManager.instance.getAdapter(
            AdSdk.ADMOB, AdFormat.REWARDED_INTERSTITIAL
        ) as AdmobRewardedInterstitialConfig
    }
}
