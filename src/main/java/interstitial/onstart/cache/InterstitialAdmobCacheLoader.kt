/*
 * Loads an AdMob interstitial for the on-start placement into a cache and later shows it. A load
 * begins in loadAdWithDelay, which waits the configured minimum delay. It then passes through
 * pixalatePrebidController.loadAd, waits for the Google SDK, and calls InterstitialAd.load while a
 * timeout job is held in loadJob. The load callbacks compare loadJob with the job captured at
 * request time so that stale responses are ignored. They store the ad in loadedAd and tell
 * adOnStartCooldownManager whether an ad is loaded. attachBannerController shows the cached ad,
 * and dismissal or a failure to show starts the next load at once.
 */
package interstitial.onstart.cache

import android.app.Activity
import android.os.SystemClock
import android.view.View
import ad.container.AdDisplayController
import ads.config2.AppLeftStateController
import ads.fullscreen.FullscreenAdPolicy
import ads.init.AdSdkManager
import antifraud.AdLoader2
import app.ads.interstitial.AdHolder
import app.ads.tracking.AdLoadTracker
import app.ads3.AdMobRequestFactory
import app.assertion.SoftAssert
import app.coroutines.DispatcherProvider
import app.visibility.VisibilityState
import io.reactivex.android.schedulers.AndroidSchedulers
import rx.ext.addTo
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import interstitial.InterstitialOnStartConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging3.AdsLogger

class InterstitialAdmobCacheLoader(
    private val interstitialConfig: InterstitialOnStartConfig,
    private val dispatchersProvider: DispatcherProvider,
    private val fullscreenAdAnalytics: AdLoadTracker,
    private val interstitialOnStartManager: VisibilityState,
    private val watchdogAdManager: AppLeftStateController,
    private val admobInterstitialAdSaver: AdHolder,
    private val adOnStartCooldownManager: FullscreenAdPolicy,
    private val pixalatePrebidController: AdLoader2
) : AdOnStartCacheLoader() {

    /**
     * Holds the cached ad. It is non-null only after a successful load and until the next clear,
     * failure or new request; loadAdWithDelay will not start a load while it is set.
     */
    private var loadedAd: InterstitialAd? = null

    override fun clearLoadedAd() {
        loadedAd = null
        // Keeps the policy's loaded flag in step with loadedAd, so the two never disagree after a
        // clear.
        adOnStartCooldownManager.setLoaded(false)
    }

    override fun handleAdOnStartLoadFailed(
        activity: Activity,
        adOnStartCacheLoader: AdOnStartCacheLoader,
        dispatchersProvider: DispatcherProvider
    ) {
        // The inherited failure handling runs first, then the local cache and the policy flag are
        // reset.
        super.handleAdOnStartLoadFailed(activity, adOnStartCacheLoader, dispatchersProvider)
        loadedAd = null
        adOnStartCooldownManager.setLoaded(false)
    }

    override fun prepareAd(activity: Activity) {
        // prepareAd has no guard of its own, so callers set isShowing before calling it. The first
        // lambda handles a prebid failure by clearing isShowing and reporting the failure; the
        // second continues to the Google SDK.
        scope.launch {
            pixalatePrebidController.loadAd(
                {
                    isShowing = false
                    handleAdOnStartLoadFailed(
                        activity,
                        this@InterstitialAdmobCacheLoader,
                        dispatchersProvider
                    )
                },
                { requestAdAfterGoogleInit(activity) }
            )
        }
    }

    override fun loadAdWithDelay(activity: Activity) {
        AdsLogger.logAdOnStart("InterstitialAdmobCacheLoader loadAdWithDelay, activity = $activity")
        // isShowing marks a load already pending, and a non-null loadedAd means the cache is full;
        // either one rejects the call.
        if (!isShowing && loadedAd == null) {
            isShowing = true
            AdsLogger.logAdOnStart("start delay before loading to cache")
            scope.launch(dispatchersProvider.computationDispatcher) {
                // For example, with minDelayMillis of 2000 the request starts two seconds after
                // this call. Because isShowing was set before the wait, calls made during the
                // delay are rejected.
                delay(interstitialConfig.minDelayMillis)
                AdsLogger.logAdOnStart("start loading after delay")
                prepareAd(activity)
            }
        } else {
            AdsLogger.logAdOnStart("cancel load because we have ad or requesting now!")
        }
    }

    private fun requestAdAfterGoogleInit(activity: Activity) {
        AdsLogger.logAdOnStart("googleInitializer get initialization")
        // Disposes earlier subscriptions so that an older pending SDK initialisation cannot also
        // trigger a request when it completes.
        loaderState.clear()

        // Results are observed on the main thread, so requestGoogleAd and the failure handler
        // start from there.
        AdSdkManager.instance
            .ensureSdk(AdSdkManager.AdNetwork.GOOGLE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    AdsLogger.logAdOnStart("start google requestAd")
                    requestGoogleAd(activity)
                },
                {
                    // SDK initialisation failed, so the pending flag is cleared and the load is
                    // reported as failed, as on any other failure path.
                    isShowing = false
                    SoftAssert.fail("Google not init on admob interstitial controller")
                    handleAdOnStartLoadFailed(
                        activity,
                        this,
                        dispatchersProvider
                    )
                })
            .addTo(loaderState)
    }

    private fun requestGoogleAd(activity: Activity) {
        // Any previously cached ad is dropped before a new request, so a show cannot use an older
        // ad while this one loads.
        loadedAd = null
        adOnStartCooldownManager.setLoaded(false)
        AdsLogger.logAdOnStart("default timeoutJob start")
        // startTimeout assigns a new loadJob. From then on, callbacks of any earlier request see a
        // different loadJob and return.
        startTimeout(
            interstitialConfig.timeLimitMillis,
            activity
        )
        // The timeout job captured here identifies this request inside the callbacks below.
        val requestJob = loadJob

        scope.launch(dispatchersProvider.computationDispatcher) {
            val context = activity
            val consentInfo = AdMobRequestFactory.persistCcpaConsent(context)
            val adRequest = AdMobRequestFactory.buildRequest(consentInfo).build()

            val callback = object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    // A newer request has replaced this one
                    if (requestJob !== loadJob) return
                    isShowing = false
                    // A finished timeout job means the timeout already fired or the job was
                    // cancelled. For example, with timeLimitMillis of 8000, an ad arriving at 9000
                    // ms finds the job inactive and is discarded, though isShowing has already
                    // been cleared.
                    if (loadJob?.isActive == false) {
                        return
                    }
                    // The timeout is cancelled before the ad is stored, so it cannot report a
                    // failure for a request that succeeded.
                    loadJob?.cancel()
                    retryJob?.cancel()
                    AdsLogger.logAdOnStart("timeoutJob cancel")
                    // Reports each adapter that failed with a measured latency, even though
                    // another adapter won the auction.
                    ad.responseInfo.adapterResponses
                        .filter { it.adError != null && it.latencyMillis > 0 }
                        .forEach {
                            fullscreenAdAnalytics.trackLoadResult(
                                adPlacement = "on_start",
                                type = "interstitial",
                                adapterName = it.adapterClassName,
                                tookMs = it.latencyMillis,
                                errorMessage = it.adError?.message.toString(),
                                isCustomBidding = false
                            )
                        }

                    fullscreenAdAnalytics.trackAdLoaded(
                        adPlacement = "on_start",
                        adapterName = ad.responseInfo.mediationAdapterClassName,
                        latency = ad.responseInfo.loadedAdapterResponseInfo?.latencyMillis,
                        type = "interstitial",
                        isCustomBidding = false
                    )

                    AdsLogger.logAdOnStart("Interstitial loaded: ${ad.responseInfo.responseId}")
                    AdsLogger.logAdOnStart("won =  ${ad.responseInfo.loadedAdapterResponseInfo?.adapterClassName}")
                    AdsLogger.logAdOnStart("All adapters =  ${ad.responseInfo.adapterResponses}")
                    // elapsedRealtime is monotonic, so the recorded load time is unaffected by
                    // wall-clock changes.
                    loadedAtMs = SystemClock.elapsedRealtime()
                    loadedAd = ad
                    // The loaded flag is set to true only after loadedAd is assigned.
                    adOnStartCooldownManager.setLoaded(true)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // A newer request has replaced this one
                    if (requestJob !== loadJob) return
                    isShowing = false
                    AdsLogger.logAdOnStart("onAdFailedToLoad")
                    // Same staleness rules as onAdLoaded: a replaced request or a finished timeout
                    // means the failure has already been handled.
                    if (loadJob?.isActive == false) {
                        return
                    }
                    loadJob?.cancel()
                    AdsLogger.logAdOnStart("timeoutJob cancel")

                    // Latency and adapter name come from the first adapter response; both are null
                    // when the error has no response info.
                    fullscreenAdAnalytics.trackAdLoadFailed(
                        adPlacement = "on_start",
                        errorInfo = error.toString(),
                        errorInfoMessage = error.message,
                        type = "interstitial",
                        latencyMs = error.responseInfo?.adapterResponses?.firstOrNull()?.latencyMillis,
                        adapterName = error.responseInfo?.adapterResponses?.firstOrNull()?.adapterClassName,
                        isCustomBidding = false
                    )

                    AdsLogger.logAdOnStart("Adapters ${error.responseInfo?.adapterResponses}")
                    // The first adapter response is already reported through trackAdLoadFailed
                    // above. drop(1) removes that first entry before the per-adapter reports.
                    error.responseInfo?.adapterResponses
                        ?.drop(1)
                        ?.filter { it.adError != null && it.latencyMillis > 0 }
                        ?.forEach {
                            fullscreenAdAnalytics.trackLoadResult(
                                adPlacement = "on_start",
                                type = "interstitial",
                                adapterName = it.adapterClassName,
                                tookMs = it.latencyMillis,
                                errorMessage = it.adError?.message.toString(),
                                isCustomBidding = false
                            )
                        }
                    // Failure handling runs last, after every adapter result has been reported.
                    handleAdOnStartLoadFailed(
                        activity,
                        this@InterstitialAdmobCacheLoader,
                        dispatchersProvider
                    )
                }
            }

            try {
                // The ad unit passed is interstitialConfig.configName; its result reaches the
                // callback above.
                InterstitialAd.load(
                    activity,
                    this@InterstitialAdmobCacheLoader.interstitialConfig.configName,
                    adRequest,
                    callback
                )
            } catch (e: Exception) {
                // A load that throws resets the same state as a failed callback and also cancels
                // the timeout, so the failure is not reported a second time.
                fullscreenAdAnalytics.trackLoadCancelled(
                    adPlacement = "on_start",
                    type = "interstitial",
                    errorMessage = e.message
                )

                loadedAd = null
                adOnStartCooldownManager.setLoaded(false)
                isShowing = false
                loadJob?.cancel()
                handleAdOnStartLoadFailed(
                    activity,
                    this@InterstitialAdmobCacheLoader,
                    dispatchersProvider
                )
            }
        }
    }

    override fun attachBannerController(
        activity: Activity,
        bannerAdController: AdDisplayController
    ) {
        // With no cached ad the method returns before the banner is hidden and before any listener
        // is attached.
        val ad = loadedAd ?: return

        // valueMicros is converted to Double without scaling, so a value of 1500000 micros is
        // reported as 1500000.0.
        ad.setOnPaidEventListener { adValue ->
            fullscreenAdAnalytics.trackRevenue(
                adPlacement = "on_start",
                adValue = adValue.valueMicros.toDouble(),
                adValuePrecisionType = adValue.precisionType,
                adapterName = ad.responseInfo.mediationAdapterClassName,
                type = "interstitial",
                isCustomBidding = false
            )
        }

        ad.fullScreenContentCallback = object : FullScreenContentCallback() {

            override fun onAdClicked() {
                // A click is reported only once per response
                if (ad.responseInfo.responseId in placements) return

                fullscreenAdAnalytics.trackAdRequest(
                    adPlacement = "on_start",
                    adapterName = ad.responseInfo.mediationAdapterClassName,
                    type = "interstitial",
                    isCustomBidding = false
                )

                // A null response id returns before anything is added.
                placements += ad.responseInfo.responseId ?: return
            }

            override fun onAdDismissedFullScreenContent() {
                AdsLogger.logAdOnStart("onAdDismissedFullScreenContent")
                // A completed show resets the stop counter and the app-left state, and records the
                // last show time for later cooldown decisions.
                adOnStartCooldownManager.resetStopCount()
                watchdogAdManager.resetAppLeftState()
                admobInterstitialAdSaver.setAd(null)
                AdsLogger.logAdOnStart("saveLastShowTime by cache interstitial time = ${System.currentTimeMillis()}")
                interstitialConfig.saveLastShowTime()
                // Setting isShowing before prepareAd marks a load as pending and blocks
                // loadAdWithDelay. The next request starts without the minimum delay.
                isShowing = true
                prepareAd(activity)
                interstitialOnStartManager.visible = false
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                AdsLogger.logAdOnStart("onAdFailedToShowFullScreenContent, error = ${adError.message}")
                SoftAssert.fail("AdmobInterstitial onAdFailedToShowFullScreenContent error: ${adError.message}, start loading")
                // A failed show frees the holder and reloads straight away, but unlike dismissal
                // it does not record a show time or reset counters.
                admobInterstitialAdSaver.setAd(null)
                isShowing = true
                prepareAd(activity)
                interstitialOnStartManager.visible = false
            }

            override fun onAdImpression() {
                // The app-left mark is set when the impression is counted and reset again when the
                // ad is dismissed.
                watchdogAdManager.markAppLeft()
                fullscreenAdAnalytics.trackAdShown(
                    adPlacement = "on_start",
                    adapterName = ad.responseInfo.mediationAdapterClassName,
                    type = "interstitial",
                    viewedType = "cache",
                    appOpened = "warm",
                    isCustomBidding = false
                )
            }

            override fun onAdShowedFullScreenContent() {
                AdsLogger.logAdOnStart("onAdShowedFullScreenContent")
            }
        }

        // The banner is hidden before the interstitial is shown.
        bannerAdController.setVisibility(View.GONE)
        // The holder keeps the ad while it is on screen; the dismiss and show-failure callbacks
        // set it back to null.
        admobInterstitialAdSaver.setAd(ad)
        ad.show(activity)
    }

    private fun startTimeout(
        timer: Long,
        activity: Activity
    ) {
        // Counted once for every request, since requestGoogleAd is the only caller.
        fullscreenAdAnalytics.trackRepeatedRequest(type = "interstitial")

        // The returned job is both the timeout and the identity token that the load callbacks
        // compare against.
        loadJob = scope.launch(dispatchersProvider.computationDispatcher) {
            AdsLogger.logAdOnStart("Timeout starting = $timer")

            delay(timer)
            // When the delay ends without the job being cancelled, the load is reported as
            // cancelled and then handled as a failure.
            fullscreenAdAnalytics.trackLoadCancelled(
                adPlacement = "on_start",
                type = "interstitial"
            )
            AdsLogger.logAdOnStart("close screen by timeout")
            handleAdOnStartLoadFailed(
                activity,
                this@InterstitialAdmobCacheLoader,
                dispatchersProvider
            )
        }
    }
}
