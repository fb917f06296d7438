/*
 * Keeps one AppLovin MAX interstitial cached for the on-start placement and shows it on request.
 * Loading starts in loadAdWithDelay or prepareAd: prepareAd hands initAndLoad to
 * pixalatePrebidController, initAndLoad makes sure the AppLovin SDK is ready, and requestAd builds
 * the ad, starts a timeout coroutine and begins loading. The listener callbacks and the timeout
 * race each other, and a callback that arrives after loadJob has completed does nothing. The
 * inherited isShowing flag marks a load in progress, interstitialAd holds the cached ad, and
 * adOnStartCooldownManager is kept told whether an ad is loaded. Once the ad is hidden or fails to
 * display, the next one is prepared.
 */
package interstitial.onstart.cache

import android.app.Activity
import android.os.SystemClock
import android.view.View
import app.ads.tracking.AdLoadTracker
import app.assertion.SoftAssert
import app.coroutines.DispatcherProvider
import app.initializers.AppLovinInitializer
import app.visibility.VisibilityState
import ad.container.AdDisplayController
import ads.config2.AppLeftStateController
import ads.fullscreen.FullscreenAdPolicy
import ads.init.AdSdkManager
import ads.interstitial2.InterstitialSeparatedActivityConfig
import ads.interstitial4.AdHolder
import antifraud.AdLoader2
import app.bundle.Bundles
import co.`3`.ApplovinUtils
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinSdk
import com.elneren.mobileads.nativeads.internal.util.findLoaded
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging3.AdsLogger
import rx.ext.addTo
import io.reactivex.schedulers.Schedulers

/**
 * Loads a MAX interstitial into the cache for the app-on-start placement,
 * guarded by a load timeout, and shows it when requested.
 */
internal class InterstitialMaxCacheLoader(
    private val maxInterstitialConfig: InterstitialSeparatedActivityConfig,
    private val dispatchersProvider: DispatcherProvider,
    private val fullscreenAdAnalytics: AdLoadTracker,
    private val interstitialOnStartManager: VisibilityState,
    private val watchdogAdManager: AppLeftStateController,
    private val maxInterstitialAdSaver: AdHolder,
    private val adOnStartCooldownManager: FullscreenAdPolicy,
    private val pixalatePrebidController: AdLoader2,
) : AdOnStartCacheLoader() {

    /**
     * The cached ad. It is null before a build, after a build error, after
     * handleAdOnStartLoadFailed and after clearLoadedAd. loadAdWithDelay starts a load only while
     * it is null.
     */
    private var interstitialAd: MaxInterstitialAd? = null

    private fun initAndLoad(activity: Activity) {
        AdsLogger.logAdOnStart("maxInitializer get initialization")
        // Clearing loaderState first drops any earlier SDK subscription added to it, so one
        // initialization leads to at most one pending request.
        loaderState.clear()

        AdSdkManager.instance
            .ensureSdk(AdSdkManager.AdNetwork.APPLOVIN,
                Bundles.bundle {
                    // The config's placementId is passed as the SDK key, here and again in
                    // requestAd.
                    putString(AppLovinInitializer.sdkKeyExtraKey,
                        maxInterstitialConfig.placementId)
                }
            )
            .observeOn(Schedulers.computation())
            .subscribe(
                {
                    // observeOn moves this callback to the computation scheduler, so requestAd
                    // runs there.
                    AdsLogger.logAdOnStart("start max requestAd")
                    requestAd(activity)
                },
                {
                    // If the SDK cannot start, only the in-progress flag is reset. No timeout has
                    // been started yet, so there is nothing to cancel.
                    SoftAssert.fail("Max not init on interstitial controller")
                    isShowing = false
                }
            ).addTo(loaderState)
    }

    private fun requestAd(activity: Activity) {
        // Drop any earlier ad and loaded state before a new attempt, so the cooldown manager never
        // sees a stale loaded flag while this load runs.
        interstitialAd = null
        adOnStartCooldownManager.setLoaded(false)

        AdsLogger.logAdOnStart("default timeoutJob start")
        // The timeout is started before the ad is built. Every exit path below must cancel it or
        // let it fire.
        startTimeout(maxInterstitialConfig.loadTimeout, activity)

        try {
            val adUnit = maxInterstitialConfig.adUnitId
            val sdkTokenKey = maxInterstitialConfig.placementId

            val appLovinAdLoadApi = AppLovinSdk.getInstance(
                sdkTokenKey,
                ApplovinUtils.getDefaultSdkSettings(activity),
                activity
            )
            // Sets muting on this SDK instance and passes the ad unit id under the given extra
            // parameter before the ad is created.
            appLovinAdLoadApi.settings.isMuted = true
            appLovinAdLoadApi.settings.setExtraParameter(
                "disable_b2b_ad_unit_ids",
                maxInterstitialConfig.adUnitId
            )

            interstitialAd = MaxInterstitialAd(adUnit, appLovinAdLoadApi, activity)
        } catch (e: Exception) {
            fullscreenAdAnalytics.trackLoadCancelled("on_start", "interstitial", e.message)
            isShowing = false
            // Cancel the timeout so it does not report a second failure for this attempt.
            loadJob?.cancel()
            handleAdOnStartLoadFailed(activity, this, dispatchersProvider)
        }

        interstitialAd?.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                AdsLogger.logAdOnStart(
                    "max interstitial ad loaded: ${ad.waterfall?.networkResponses}"
                )
                // Any load outcome ends the in-progress state, even when the result is then
                // ignored.
                this@InterstitialMaxCacheLoader.isShowing = false
                // The timeout has already finished the load attempt
                if (loadJob?.isCompleted == true) {
                    return
                }
                // Stopping the timeout here keeps it from destroying the freshly loaded ad.
                loadJob?.cancel()
                retryJob?.cancel()
                AdsLogger.logAdOnStart("timeoutJob cancel")

                // Only failed responses that actually took time are reported. For example, if one
                // network errors after 120 ms, another errors at 0 ms and a third fills, only the
                // first is tracked.
                ad.waterfall?.networkResponses?.filter {
                    it.error != null && it.latencyMillis > 0
                }?.forEach {
                    fullscreenAdAnalytics.trackLoadResult(
                        "on_start",
                        "interstitial",
                        it.mediatedNetwork.name,
                        it.latencyMillis,
                        it.error.message.toString(),
                        true,
                        it.isBidding
                    )
                }

                fullscreenAdAnalytics.trackAdLoaded(
                    "on_start",
                    ad.waterfall?.loadedAd?.networkName,
                    ad.waterfall?.loadedAd?.waterfall?.latencyMillis,
                    "interstitial",
                    ad.creativeId,
                    ad.waterfall?.networkResponses?.findLoaded()?.isBidding ?: false,
                    true
                )

                // elapsedRealtime is monotonic, so the stored load time is not affected by
                // wall-clock changes.
                loadedAtMs = SystemClock.elapsedRealtime()
                // Marks the cache as holding an ad only after all load analytics are sent.
                adOnStartCooldownManager.setLoaded(true)
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                AdsLogger.logAdOnStart("max ad interstitial failed to load: ${error.message}")
                this@InterstitialMaxCacheLoader.isShowing = false
                // The timeout has already finished the load attempt
                if (loadJob?.isCompleted == true) {
                    return
                }
                loadJob?.cancel()
                AdsLogger.logAdOnStart("timeoutJob cancel")
                ((error.waterfall?.networkResponses?.filter {
                    it.error != null && it.latencyMillis > 0
                } ?: emptyList()).take(1)).forEach {
                    fullscreenAdAnalytics.trackLoadResult(
                        "on_start",
                        "interstitial",
                        it.mediatedNetwork.name,
                        it.latencyMillis,
                        it.error.message.toString(),
                        true,
                        it.isBidding
                    )
                }

                // The summary uses the first network response whatever its state, and falls back
                // to null or false when the error has no waterfall.
                fullscreenAdAnalytics.trackAdLoadFailed(
                    "on_start",
                    error.toString(),
                    error.message,
                    "interstitial",
                    error.waterfall?.networkResponses?.firstOrNull()?.latencyMillis,
                    error.waterfall?.networkResponses?.firstOrNull()?.mediatedNetwork?.name,
                    true,
                    error.waterfall?.networkResponses?.firstOrNull()?.isBidding ?: false
                )


                // The override below also clears interstitialAd and the loaded flag after the base
                // handling.
                handleAdOnStartLoadFailed(activity, this@InterstitialMaxCacheLoader, dispatchersProvider)
            }

            override fun onAdDisplayed(ad: MaxAd) {
                AdsLogger.logAdOnStart("Max interstitial ad: showed")
                // Flags the app as left while the fullscreen ad covers it. onAdHidden resets this.
                watchdogAdManager.markAppLeft()
                fullscreenAdAnalytics.trackAdShown(
                    "on_start",
                    ad.waterfall?.loadedAd?.networkName,
                    "interstitial",
                    ad.creativeId,
                    true,
                    "cache",
                    "warm",
                    ad.waterfall?.networkResponses?.findLoaded()?.isBidding ?: false
                )
            }

            override fun onAdHidden(ad: MaxAd) {
                AdsLogger.logAdOnStart("Max interstitial ad: viewed and closed")
                // Resets the cooldown stop count and app-left state, and clears the holder, before
                // the show time is saved.
                adOnStartCooldownManager.resetStopCount()
                watchdogAdManager.resetAppLeftState()
                maxInterstitialAdSaver.setAd(null)

                AdsLogger.logAdOnStart(
                    "saveLastShowTime by cache interstitial time = ${System.currentTimeMillis()}"
                )
                maxInterstitialConfig.saveShowTime()
                // Preloads the next ad before marking the placement invisible.
                prepareAd(activity)
                interstitialOnStartManager.visible = false
            }

            override fun onAdClicked(ad: MaxAd) {
                // Prevent duplicate click analytics
                if (!placements.contains(ad.creativeId.toString())) {
                    AdsLogger.logAdOnStart("Max interstitial ad: clicked")
                    fullscreenAdAnalytics.trackAdRequest(
                        "on_start",
                        ad.waterfall?.loadedAd?.networkName,
                        "interstitial",
                        ad.creativeId,
                        true,
                        ad.waterfall?.networkResponses?.findLoaded()?.isBidding ?: false
                    )
                    placements += ad.creativeId.toString()
                }
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                AdsLogger.logAdOnStart(
                    "Max interstitial ad: onAdFailedToShowFullScreenContent, adError = $error")
                SoftAssert.fail("MaxInterstitial onAdFailedToShowFullScreenContent error: ${error.message}")
                // A display failure is handled like a close without saving a show time: the holder
                // is cleared and a new ad is prepared.
                maxInterstitialAdSaver.setAd(null)
                prepareAd(activity)
                interstitialOnStartManager.visible = false
            }
        })

        // Revenue is reported through tryToSendPaidEventwithRevenue for each paid impression the
        // SDK reports.
        interstitialAd?.setRevenueListener { maxAd -> tryToSendPaidEventwithRevenue(maxAd) }
        AdsLogger.logAdOnStart("Max interstitial ad: start max loading")
        interstitialAd?.loadAd()
    }

    private fun tryToSendPaidEventwithRevenue(maxAd: MaxAd) {
        AdsLogger.logAdOnStart(
            "Max interstitial ad: onPaidEvent")
        fullscreenAdAnalytics.trackRevenue(
            "on_start",
            maxAd.revenue,
            null,
            maxAd.waterfall?.loadedAd?.networkName,
            "interstitial",
            true,
            maxAd.waterfall?.networkResponses?.findLoaded()?.isBidding ?: false
        )
    }

    private fun startTimeout(
        timer: Long,
        activity: Activity,
    ) {
        // The repeated-request event is tracked every time a timeout is armed, so once per load
        // attempt.
        fullscreenAdAnalytics.trackRepeatedRequest("interstitial")
        // The job is stored in loadJob. The listener checks its completion to ignore callbacks
        // that arrive after the timeout.
        loadJob = scope.launch(dispatchersProvider.computationDispatcher) {
            AdsLogger.logAdOnStart("Timeout starting = $timer")
            // The delay is in milliseconds. With loadTimeout = 10000, the ad is dropped 10 s after
            // the request unless a listener cancels this job first.
            delay(timer)
            // Destroying the ad after the timeout keeps a late fill from becoming the cached ad.
            interstitialAd?.destroy()
            adOnStartCooldownManager.setLoaded(false)
            fullscreenAdAnalytics.trackLoadCancelled(
                "on_start",
                "interstitial"
            )
            AdsLogger.logAdOnStart("close screen by timeout")
            handleAdOnStartLoadFailed(activity, this@InterstitialMaxCacheLoader, dispatchersProvider)
        }
    }

    override fun clearLoadedAd() {
        interstitialAd = null
        adOnStartCooldownManager.setLoaded(false)
    }

    override fun handleAdOnStartLoadFailed(
        activity: Activity,
        adOnStartCacheLoader: AdOnStartCacheLoader,
        dispatchersProvider: DispatcherProvider,
    ) {
        // Runs the base failure handling first, then clears this loader's own ad and loaded flag.
        super.handleAdOnStartLoadFailed(activity, adOnStartCacheLoader, dispatchersProvider)
        interstitialAd = null
        adOnStartCooldownManager.setLoaded(false)
    }

    override fun prepareAd(activity: Activity) {
        // Whether the request is blocked or sent is left to pixalatePrebidController. The blocked
        // path resets the in-progress flag and reports failure, and the other path runs
        // initAndLoad.
        scope.launch {
            pixalatePrebidController.loadAd(
                blockRequestFunction = {
                    isShowing = false
                    handleAdOnStartLoadFailed(activity, this@InterstitialMaxCacheLoader, dispatchersProvider)
                },
                loadAdFunction = {
                    initAndLoad(activity)
                }
            )
        }
    }

    override fun loadAdWithDelay(activity: Activity) {
        // Guards against double loading: nothing starts while a load is in progress or an ad is
        // already cached.
        if (!isShowing && interstitialAd == null) {
            // Set before the delay, so repeat calls during the wait are rejected too.
            isShowing = true
            AdsLogger.logAdOnStart("start delay before loading to cache")
            scope.launch(dispatchersProvider.computationDispatcher) {
                // Waits cacheTimeout milliseconds before loading. For example, 5000 delays the
                // request by 5 s.
                delay(maxInterstitialConfig.cacheTimeout)
                AdsLogger.logAdOnStart("start loading after delay")
                prepareAd(activity)
            }
        } else {
            AdsLogger.logAdOnStart("cancel load because we have ad or requesting now!")
        }
    }

    override fun attachBannerController(
        activity: Activity,
        bannerAdController: AdDisplayController,
    ) {
        // With no cached ad, nothing is shown and the banner stays as it is.
        val ad = interstitialAd ?: return
        // The banner is hidden and the ad stored in the holder before showing. onAdHidden or
        // onAdDisplayFailed later clears the holder.
        bannerAdController.setVisibility(View.GONE)
        maxInterstitialAdSaver.setAd(ad)

        if (ad.isReady) {
            ad.showAd()
        } else {
            // An ad that is not ready is not shown. A new load is started and the placement is
            // marked invisible.
            prepareAd(activity)
            interstitialOnStartManager.visible = false
        }
    }
}
