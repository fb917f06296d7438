/*
 * Keeps one AdMob interstitial loaded ahead of time for the on-start placement, shows it on
 * request, and reports each stage to analytics. Loading runs loadAdWithDelay, then loadAd, which
 * waits for the Google SDK to initialize, then requestGoogleAd, which starts a timeout coroutine
 * and calls InterstitialAd.load. The load callbacks either store the ad in cachedAd or go to
 * handleAdOnStartLoadFailed. The shared state is cachedAd, the isCacheAdLoading flag, and the
 * identity of timeoutJob, which marks callbacks from replaced requests as stale. Once an ad has
 * been shown, dismissing it or failing to show it starts the next load.
 */
package mobi.garlavel.interstitial.onstart.mvi.loader.cache

import android.app.Activity
import android.os.SystemClock
import android.view.View
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.util.GoogleUtils
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.app.logs.logAdOnStart
import co.`milavia`.bricks.utils.addToDisposable
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mobi.garlavel.ads.WatchdogInterstitialAndRewardedAdManager
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.interstitial.FullscreenAdAnalytics
import mobi.garlavel.interstitial.onstart.managers.FullscreenAdVisibilityManager
import mobi.garlavel.interstitial.onstart.managers.needshow.admob.interstitial.AdmobInterstitialSeparatedActivityConfig
import mobi.garlavel.interstitial.onstart.managers.warmmanager.AdOnStartCooldownManager
import mobi.garlavel.interstitial.onstart.mvi.model.interstitial.admob.AdmobInterstitialAdSaver
import mobi.garlavel.main.ad.BannerAdController

/**
 * Cache loader for AdMob interstitials: it owns the cached ad and keeps the cooldown manager's
 * cache-loaded flag matching it.
 */
class InterstitialAdmobCacheLoader(
    internal val interstitialConfig: AdmobInterstitialSeparatedActivityConfig,
    internal val dispatchersProvider: CoroutinesDispatchersProvider,
    internal val fullscreenAdAnalytics: FullscreenAdAnalytics,
    private val interstitialOnStartManager: FullscreenAdVisibilityManager,
    private val watchdogAdManager: WatchdogInterstitialAndRewardedAdManager,
    private val admobInterstitialAdSaver: AdmobInterstitialAdSaver,
    internal val adOnStartCooldownManager: AdOnStartCooldownManager
) : AdOnStartCacheLoader() {

    /**
     * A null value means no ad is ready. Every assignment here is paired with setCacheAdLoaded, so
     * the cooldown manager always sees the same state.
     */
    var cachedAd: InterstitialAd? = null

    override fun hasColdInterstitial(): Boolean {
        // Cold interstitials are offered unless the config limits the placement to cached ads
        // only.
        return !interstitialConfig.isOnlyCashedEnabled
    }

    override fun loadAdWithDelay(activity: Activity) {
        logAdOnStart("InterstitialAdmobCacheLoader loadAdWithDelay, activity = $activity")
        // The flag is set before the delay starts, so a second call made during the delay also
        // returns here, and only one request is ever in flight.
        if (cachedAd != null || isCacheAdLoading) {
            logAdOnStart("cancel load because we have ad or requesting now!")
            return
        }

        isCacheAdLoading = true
        logAdOnStart("start delay before loading to cache")
        // The activity passed in is kept by this coroutine until the delay ends and loadAd uses
        // it.
        scope.launch(dispatchersProvider.mainDispatcher) {
            delay(interstitialConfig.delayBeforeLoadingInCacheMs)
            logAdOnStart("start loading after delay")
            loadAd(activity)
        }
    }

    override fun loadAd(activity: Activity) {
        logAdOnStart("googleInitializer get initialization")
        // Clearing drops any earlier pending SDK subscription, so only the latest call can go on
        // to request an ad.
        compositeDisposable.clear()
        val disposable = LazyInitializationsController.INSTANCE.ensureSDK(LazyInitializationsController.InitializationSDK.GOOGLE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logAdOnStart("start google requestAd")
                requestGoogleAd(activity)
            }) {
                // Resetting the flag lets a later loadAdWithDelay start again after an SDK
                // initialization failure. The override of handleAdOnStartLoadFailed also clears
                // cachedAd.
                isCacheAdLoading = false
                SoftAssert.fail("Google not init on admob interstitial controller")
                handleAdOnStartLoadFailed(
                    activity = activity,
                    adOnStartCacheLoader = this,
                    dispatchersProvider = dispatchersProvider
                )
            }
        disposable.addToDisposable(compositeDisposable)
    }

    private fun requestGoogleAd(activity: Activity) {
        // Any previously cached ad is discarded before a new request starts. This keeps the
        // cooldown manager from reporting an ad that is about to be replaced.
        cachedAd = null
        adOnStartCooldownManager.setCacheAdLoaded(false)
        logAdOnStart("default timeoutJob start")
        startTimeoutJob(interstitialConfig.loadTimeout, activity)
        // Each request gets its own timeoutJob. The callbacks compare this captured reference with
        // the current one to tell whether a newer request has replaced theirs.
        val requestTimeoutJob = timeoutJob
        scope.launch(dispatchersProvider.mainDispatcher) {
            val request =
                GoogleUtils.createAdRequestWithNetworkExtrasBundle(GoogleUtils.getIabCcpaConsentString(activity)).build()
            try {
                InterstitialAd.load(
                    activity,
                    interstitialConfig.adUnit,
                    request,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(ad: InterstitialAd) {
                            // A newer request has replaced this one
                            if (requestTimeoutJob !== timeoutJob) return
                            isCacheAdLoading = false
                            // If the timeout coroutine has already finished, the failure path has
                            // already run, so the late ad is dropped. For example, with
                            // loadTimeout 5000 ms and the ad arriving at 6000 ms, the ad is never
                            // cached.
                            if (timeoutJob?.isCompleted == true) {
                                return
                            }
                            timeoutJob?.cancel()
                            // The load succeeded, so retryJob is cancelled as well as the timeout.
                            retryJob?.cancel()
                            logAdOnStart("timeoutJob cancel")
                            // Log request failed adapters
                            val failedResponses = ad.responseInfo.adapterResponses.filter {
                                // An adapter counts as failed only if it has an error and a
                                // positive latency. Entries with zero latency are not reported.
                                it.adError != null && it.latencyMillis > 0L
                            }
                            for (failedResponse in failedResponses) {
                                fullscreenAdAnalytics.onFullscreenAdRequestedFail(
                                    adPlacement = "on_start",
                                    type = "interstitial",
                                    adapterName = failedResponse.adapterClassName,
                                    tookMs = failedResponse.latencyMillis,
                                    errorMessage = failedResponse.adError?.message.toString(),
                                )
                            }

                            // Log loaded adapter
                            fullscreenAdAnalytics.onFullscreenAdLoaded(
                                adPlacement = "on_start",
                                adapterName = ad.responseInfo.mediationAdapterClassName,
                                latency = ad.responseInfo.loadedAdapterResponseInfo?.latencyMillis,
                                type = "interstitial"
                            )

                            logAdOnStart("Interstitial loaded: ${ad.responseInfo.responseId}")
                            logAdOnStart("won =  ${ad.responseInfo.loadedAdapterResponseInfo?.adapterClassName}")
                            logAdOnStart("All adapters =  ${ad.responseInfo.adapterResponses}")
                            // elapsedRealtime is monotonic, so loadedTime is not affected by
                            // changes to the wall clock.
                            loadedTime = SystemClock.elapsedRealtime()
                            cachedAd = ad
                            adOnStartCooldownManager.setCacheAdLoaded(true)
                        }

                        override fun onAdFailedToLoad(error: LoadAdError) {
                            // A newer request has replaced this one
                            if (requestTimeoutJob !== timeoutJob) return
                            isCacheAdLoading = false
                            logAdOnStart("onAdFailedToLoad")
                            // This uses the same timeout check as onAdLoaded: if the timeout
                            // already ran the failure path, the failure is not handled again.
                            if (timeoutJob?.isCompleted == true) return
                            timeoutJob?.cancel()
                            logAdOnStart("timeoutJob cancel")

                            val responseInfo = error.responseInfo
                            // The last adapter response in the list is the one reported as the
                            // failing network, with its latency.
                            val loadedAdapterLatencyMs = responseInfo?.adapterResponses?.lastOrNull()?.latencyMillis
                            val loadedNetwork = responseInfo?.adapterResponses?.lastOrNull()?.adapterClassName

                            fullscreenAdAnalytics.onFullscreenAdNetworkFailed(
                                adPlacement = "on_start",
                                errorInfo = error.toString(),
                                errorInfoMessage = error.message,
                                type = "interstitial",
                                latencyMs = loadedAdapterLatencyMs,
                                adapterName = loadedNetwork
                            )
                            logAdOnStart("Adapters ${responseInfo?.adapterResponses}")
                            // Log request failed adapters
                            val failedResponses = (responseInfo?.adapterResponses
                                ?.filter {
                                    // dropLast(1) removes the last failing adapter because it was
                                    // already reported above. For example, if A, B and C all
                                    // errored with latency and C is last, the network-failed event
                                    // names C and requested-fail events go out for A and B.
                                    it.adError != null && it.latencyMillis > 0L
                                }?.dropLast(1) ?: emptyList())

                            for (failedResponse in failedResponses) {
                                fullscreenAdAnalytics.onFullscreenAdRequestedFail(
                                    adPlacement = "on_start",
                                    type = "interstitial",
                                    adapterName = failedResponse.adapterClassName,
                                    tookMs = failedResponse.latencyMillis,
                                    errorMessage = failedResponse.adError?.message.toString(),
                                )
                            }
                            // Clears the cache and hands control to the shared failure handling in
                            // the parent class.
                            handleAdOnStartLoadFailed(
                                activity = activity,
                                adOnStartCacheLoader = this@InterstitialAdmobCacheLoader,
                                dispatchersProvider = dispatchersProvider
                            )
                        }
                    }
                )
            } catch (e: Exception) {
                // An exception thrown while building the request or starting the load is reported
                // as a timeout with its message, and the cache state is reset.
                fullscreenAdAnalytics.onFullscreenAdNetworkTimedOut(
                    adPlacement = "on_start",
                    type = "interstitial",
                    errorMessage = e.message
                )
                cachedAd = null
                adOnStartCooldownManager.setCacheAdLoaded(false)
                // The timeout is cancelled so its failure path does not run a second time for the
                // same request.
                timeoutJob?.cancel()
                handleAdOnStartLoadFailed(
                    activity = activity,
                    adOnStartCacheLoader = this@InterstitialAdmobCacheLoader,
                    dispatchersProvider = dispatchersProvider
                )
            }
        }
    }

    override fun clearAd() {
        cachedAd = null
        adOnStartCooldownManager.setCacheAdLoaded(false)
    }

    /**
     * Reached from SDK initialization failure, load failure, timeout and the exception path. After
     * the parent class handles it, the cached ad and the cooldown flag are cleared.
     */
    override fun handleAdOnStartLoadFailed(
        activity: Activity,
        adOnStartCacheLoader: AdOnStartCacheLoader,
        dispatchersProvider: CoroutinesDispatchersProvider
    ) {
        super.handleAdOnStartLoadFailed(activity, adOnStartCacheLoader, dispatchersProvider)
        cachedAd = null
        adOnStartCooldownManager.setCacheAdLoaded(false)
    }

    private fun startTimeoutJob(timer: Long, activity: Activity) {
        fullscreenAdAnalytics.onFullscreenAdNetworkRequested(type = "interstitial")
        // The job is stored in timeoutJob, so the load callbacks can cancel it or check whether it
        // finished. When the delay ends, it reports a timeout and runs the failure path.
        timeoutJob = scope.launch(dispatchersProvider.mainDispatcher) {
            logAdOnStart("Timeout starting = $timer")
            delay(timer)
            fullscreenAdAnalytics.onFullscreenAdNetworkTimedOut(adPlacement = "on_start", type = "interstitial")
            logAdOnStart("close screen by timeout")
            handleAdOnStartLoadFailed(
                activity = activity,
                adOnStartCacheLoader = this@InterstitialAdmobCacheLoader,
                dispatchersProvider = dispatchersProvider
            )
        }
    }

    override fun showAd(activity: Activity, bannerAdController: BannerAdController) {
        // If no ad is cached, showing does nothing.
        val ad = cachedAd ?: return
        // The paid value arrives in micros and is passed on as a Double, tagged with the adapter
        // that served the ad.
        ad.onPaidEventListener = OnPaidEventListener { adValue ->
            fullscreenAdAnalytics.onFullscreenAdPaid(
                adPlacement = "on_start",
                adValue = adValue.valueMicros.toDouble(),
                adValuePrecisionType = adValue.precisionType,
                adapterName = ad.responseInfo.mediationAdapterClassName,
                type = "interstitial"
            )
        }

        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdImpression() {
                // The watchdog is notified at impression time rather than when the ad is shown
                // full screen.
                watchdogAdManager.onAdShowing()
                fullscreenAdAnalytics.onFullscreenAdShown(
                    adPlacement = "on_start",
                    adapterName = ad.responseInfo.mediationAdapterClassName,
                    type = "interstitial",
                    viewedType = "cache",
                    appOpened = "warm"
                )
            }

            override fun onAdDismissedFullScreenContent() {
                logAdOnStart("onAdDismissedFullScreenContent")
                // Dismissing the ad resets the cooldown interval and records the show time, which
                // separates a completed show from a failed one.
                adOnStartCooldownManager.dropInterval()
                watchdogAdManager.onAdHidden()
                // This clears the reference set just before ad.show, so the saver only holds the
                // ad while it is on screen.
                admobInterstitialAdSaver.ad = null
                logAdOnStart("saveLastShowTime by cache interstitial time = ${System.currentTimeMillis()}")
                interstitialConfig.saveLastShowTime()
                // loadAd does not set the loading flag itself, so it is set here to block
                // loadAdWithDelay during the reload. Note that cachedAd still holds the shown ad
                // until requestGoogleAd clears it.
                isCacheAdLoading = true
                loadAd(activity)
                // The showing state is cleared last, after the reload has started.
                interstitialOnStartManager.setFullscreenAdShowingState(false)
            }

            override fun onAdShowedFullScreenContent() {
                logAdOnStart("onAdShowedFullScreenContent")
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                logAdOnStart("onAdFailedToShowFullScreenContent, error = ${adError.message}")
                SoftAssert.fail("AdmobInterstitial onAdFailedToShowFullScreenContent error: ${adError.message}, start loading")
                // A failed show reloads straight away but keeps the cooldown interval and the last
                // show time unchanged.
                isCacheAdLoading = true
                loadAd(activity)
                interstitialOnStartManager.setFullscreenAdShowingState(false)
            }

            override fun onAdClicked() {
                // tappedList stops repeated clicks on the same response from being reported twice.
                // If responseId is null, nothing is added, so every click on that ad is reported.
                if (!tappedList.contains(ad.responseInfo.responseId)) {
                    fullscreenAdAnalytics.onFullscreenAdClicked(
                        adPlacement = "on_start",
                        adapterName = ad.responseInfo.mediationAdapterClassName,
                        type = "interstitial",
                    )
                    ad.responseInfo.responseId?.let { tappedList += it }
                }
            }
        }
        // The banner is hidden before the interstitial opens.
        bannerAdController.setAdVisible(View.GONE)
        // The saver keeps the ad while it is displayed, until the dismiss callback clears it.
        admobInterstitialAdSaver.ad = ad
        ad.show(activity)
    }

}
