/*
 * Wraps a GAM rewarded interstitial for monitoring, passing an audio-track muter into its handler
 * set. On load, it reflects into the loaded ad object for a WebView and gives any match to the
 * scanner. On display, if the GAM ad activity class exists and the config has an activity poller,
 * it starts an AdMobPollerHandler with the current activity. Destroy reloads the config and then
 * pauses the ad.
 */
package p.haeg.adapter

import android.webkit.WebView
import com.rentatia.sdk.engine.AdSdk
import com.rentatia.sdk.engine.adformat.AdFormat

class GamRewardedInterstitialAdapter(
    adNetworkParams: AdSession2
) : FullscreenAdBase(
    adNetworkParams,
    AdEventHandlerSet(
        adNetworkParams.getEventBus(),
        adNetworkParams.getCoroutineScope(),
        AdSdk.GAM,
        AdFormat.REWARDED_INTERSTITIAL,
        "com.google.android.gms.ads.AdActivity",
        AudioTrackExtractor(
            PlayerMuterParams(
                AdSdk.GAM,
                AdFormat.REWARDED_INTERSTITIAL,
                coroutineScope = adNetworkParams.getCoroutineScope(),
                reflectionId = AdObjectType.GAM_REWARDED_INTERSTITIAL_AUDIO_TRACK,
                sharedPrefKeyForStats = AdObjectType.GAM_REWARDED_INTERSTITIAL_AUDIO_TRACK.toString(),
            )
        )
    ),
    false
) {
    /**
     * Declared nullable, but loadConfig's non-null cast means it holds a value or throws.
     */
    private var config: GamRewardedInterstitialAd? = null

    init {
        loadConfig()
        attachAd(
            adNetworkParams.getAdView(),
            adNetworkParams.getMediatorExtraData(),
            AdFormatType.REWARDED_INTERSTITIAL_AD_HTML,
            null
        )

    }

    override fun bindAd(adView: Any?, mediatorExtraData: AdData2?) {
        adAdapter = GamRewardedAd(
            adView,
            mediatorExtraData,
            config,
            AdObjectType.GAM_REWARDED_INTERSTITIAL_JSON
        )
    }

    override fun onAdLoaded(adNetworkView: Any?) {
        super.onAdLoaded(adNetworkView)
        // The md depends on the ad's fallbackAdSdk. If webViewConfig is null, md is null and is
        // passed to the lookup as is.
        val md = config?.webViewConfig?.getActualMd(
            adAdapter.fallbackAdSdk,
            AdFormat.REWARDED
        )
        ReflectionUtils.findObject(
            adObjectType = AdObjectType.GAM_REWARDED_INTERSTITIAL_WEBVIEW,
            clazz = WebView::class.java,
            adObject = adNetworkView,
            md,
            onSuccess = {
                scanner.setWebView(it)
            })
    }

    override fun onAdDisplayed(view: Any?) {
        super.onAdDisplayed(view)
        // Pollers start only when the GAM ad activity class is on the classpath.
        if (ClassUtils.isClassAvailable("com.google.android.gms.ads.AdActivity")) {
            val tag = GamRewardedInterstitialAdapter::class.java.simpleName
            val adapterConfig = config ?: return

            // Returns without starting pollers when there is no activity poller config. The
            // exoplayer poller config may be null and is passed on.
            val dynamicPollerConfig = adapterConfig.activityDynamicPoller ?: return
            val dynamicPollerConfigExoPlayer = adapterConfig.exoplayerDynamicPoller
            val adObjectGroupDetails = adapterConfig.endpointConfig

            AdMobPollerHandler(
                dynamicPollerConfig,
                dynamicPollerConfigExoPlayer,
                adObjectGroupDetails,
                adNetworkParams.getCoroutineScope(),
                features.eventBus,
                adAdapter
            ).startPollers(
                activity = ActivityTracker.getCurrentActivity(),
                activityPollerPrefKey = "${tag}_activity",
                exoplayerPollerPrefKey = "${tag}_exoplayer"
            )
        }
    }

    override fun onAdDestroyed() {
        // The config is reloaded before pausing, and super.onAdDestroyed is not called.
        loadConfig()
        adAdapter.pause()
    }

    private fun loadConfig() {
        config = AdapterConfigManager.instance.getAdapter(
            AdSdk.GAM,
            AdFormat.REWARDED_INTERSTITIAL
        ) as GamRewardedInterstitialAd
    }
}
