/*
 * Caches one AdMob app-open ad for the on-start placement and shows it when asked. prepareAd
 * passes the request through the AdLoader2 gate, makes sure the Google SDK is ready, and then
 * calls requestAd. requestAd starts a timeout job and loads the ad. AppOpenLoadCallback keeps the
 * loaded ad only if its request is still the current one and the timeout has not finished. The
 * inherited isShowing flag marks a request in flight, and loadJob serves both as the timeout and
 * as the request's identity. attachBannerController shows the cached ad, and when it is dismissed
 * or fails to show, loading of the next ad starts at once.
 */
package interstitial.onstart.cache

import android.app.Activity
import android.os.SystemClock
import android.view.View
import app.ads.appopen.AppOpenAdConfig
import ads.init.AdSdkManager
import app.ads3.AdMobRequestFactory
import app.ads.tracking.AdLoadTracker
import app.assertion.SoftAssert
import ad.container.AdDisplayController
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import ads.fullscreen.FullscreenAdPolicy
import app.coroutines.DispatcherProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import rx.ext.addTo
import app.visibility.VisibilityState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging3.AdsLogger
import antifraud.AdLoader2
import ads.appopen.AppOpenAdHolder
import ads.config2.AppLeftStateController

/**
 * adOnStartCooldownManager is told whether an ad is cached, appOpenAdSaver holds the ad while it
 * is on screen, and fullscreenAdShowingManager.visible is cleared once the ad leaves the screen.
 */
class AppOpenAdmobCacheLoader(
    private val appOpenSeparatedActivityConfig: AppOpenAdConfig,
    private val dispatchersProvider: DispatcherProvider,
    private val fullscreenAdAnalytics: AdLoadTracker,
    private val fullscreenAdShowingManager: VisibilityState,
    private val watchdogAdManager: AppLeftStateController,
    private val appOpenAdSaver: AppOpenAdHolder,
    private val adOnStartCooldownManager: FullscreenAdPolicy,
    private val pixalatePrebidController: AdLoader2
) : AdOnStartCacheLoader() {

    /**
     * Set only by a successful onAdLoaded and nulled by requestAd, clearLoadedAd, the
     * load-exception path and handleAdOnStartLoadFailed; each of these assignments is paired with
     * adOnStartCooldownManager.setLoaded so the two never disagree.
     */
    private var appOpenAd: AppOpenAd? = null

    override fun prepareAd(activity: Activity) {
        scope.launch {
            // The first lambda resets isShowing and reports a failed load; the trailing lambda
            // starts SDK initialisation and the actual request.
            pixalatePrebidController.loadAd(
                {
                    isShowing = false
                    handleAdOnStartLoadFailed(activity, this@AppOpenAdmobCacheLoader, dispatchersProvider)
                }
            ) {
                initGoogleAndRequest(activity)
            }
        }
    }

    override fun loadAdWithDelay(activity: Activity) {
        // isShowing is used as an in-flight flag here, so a second call while a delayed or running
        // request exists, or while an ad is already cached, does nothing.
        if (!isShowing && appOpenAd == null) {
            isShowing = true

            AdsLogger.logAdOnStart("start delay before loading to cache")
            scope.launch(dispatchersProvider.computationDispatcher) {
                // sessionLimit is used as milliseconds: with 2000 the coroutine waits two seconds
                // before prepareAd.
                delay(appOpenSeparatedActivityConfig.sessionLimit)
                AdsLogger.logAdOnStart("start loading after delay")

                prepareAd(activity)
            }
        } else {
            AdsLogger.logAdOnStart("cancel load because we have ad or requesting now!")
        }
    }

    private fun initGoogleAndRequest(activity: Activity){
        AdsLogger.logAdOnStart("googleInitializer get initialization")
        // Clearing loaderState before adding the new subscription means only this call's SDK
        // subscription is kept there.
        loaderState.clear()

        // The result is observed on the main thread, so requestAd, and with it startTimeout,
        // starts from the main thread.
        AdSdkManager.instance
            .ensureSdk(AdSdkManager.AdNetwork.GOOGLE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onGoogleInitialized(activity, it) },
                { onGoogleInitFailed(activity, it) }
            )
            .addTo(loaderState)
    }

    private fun onGoogleInitialized(activity: Activity, result: Any?) {
        AdsLogger.logAdOnStart("start google requestAd")
        requestAd(activity)
    }

    private fun onGoogleInitFailed(activity: Activity, error: Throwable) {
        // Resetting the flag before reporting failure lets a later loadAdWithDelay start a fresh
        // request.
        isShowing = false
        SoftAssert.fail("Google not init on appOpen controller")
        handleAdOnStartLoadFailed(activity, this, dispatchersProvider)
    }

    private fun requestAd(activity: Activity) {
        // Any previously cached ad is dropped before the new request, so a stale ad is never shown
        // alongside a fresh load.
        appOpenAd = null
        adOnStartCooldownManager.setLoaded(false)

        AdsLogger.logAdOnStart("default timeoutJob start")
        startTimeout(appOpenSeparatedActivityConfig.retryDelayMillis, activity)
        // Captured right after startTimeout, so it is the identity of this request; the callback
        // compares it against loader.loadJob to ignore results from requests that were superseded
        // later.
        val requestJob = loadJob

        scope.launch(dispatchersProvider.computationDispatcher) {
            val adRequest = AdMobRequestFactory
                .buildRequest(
                    AdMobRequestFactory.persistCcpaConsent(activity)
                )
                .build()

            try {
                AppOpenAd.load(
                    activity,
                    appOpenSeparatedActivityConfig.configString,
                    adRequest,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    AppOpenLoadCallback(this@AppOpenAdmobCacheLoader, activity, requestJob)
                )
            } catch (e: Exception) {
                // A throwing AppOpenAd.load is treated like a failed load: the cancellation is
                // reported, cached state is reset, the timeout is cancelled so it cannot report a
                // second failure, and the shared failure handler runs once.
                fullscreenAdAnalytics.trackLoadCancelled(
                    adPlacement = "on_start",
                    type = "app_open",
                    errorMessage = e.message
                )
                appOpenAd = null
                adOnStartCooldownManager.setLoaded(false)
                isShowing = false
                loadJob?.cancel()

                handleAdOnStartLoadFailed(activity, this@AppOpenAdmobCacheLoader, dispatchersProvider)
            }
        }
    }

    private fun startTimeout(timer: Long, activity: Activity) {
        fullscreenAdAnalytics.trackRepeatedRequest("app_open")
        // The new job replaces loadJob, which is what makes callbacks holding an older job
        // reference return early.
        loadJob = scope.launch(this@AppOpenAdmobCacheLoader.dispatchersProvider.computationDispatcher) {
            AdsLogger.logAdOnStart("Timeout starting = $timer")
            // With retryDelayMillis 5000, an ad arriving after 3000 ms cancels this job and is
            // kept; one arriving after 6000 ms finds the job completed and is dropped, because the
            // failure has already been reported here.
            delay(timer)
            fullscreenAdAnalytics.trackLoadCancelled("on_start", "app_open")
            AdsLogger.logAdOnStart("close screen by timeout")
            handleAdOnStartLoadFailed(activity, this@AppOpenAdmobCacheLoader, dispatchersProvider)
        }
    }

    private fun reportPaidEvent(
        currentAd: AppOpenAd,
        adValue: AdValue
    ) {
        // valueMicros is passed through as a Double without unit conversion, so the revenue figure
        // is in micros.
        fullscreenAdAnalytics.trackRevenue(
            adPlacement = "on_start",
            adValue = adValue.valueMicros.toDouble(),
            adValuePrecisionType = adValue.precisionType,
            adapterName = currentAd.responseInfo.mediationAdapterClassName,
            type = "app_open",
            isCustomBidding = false
        )
    }

    override fun clearLoadedAd() {
        appOpenAd = null
        adOnStartCooldownManager.setLoaded(false)
    }

    override fun attachBannerController(activity: Activity, bannerAdController: AdDisplayController) {
        // With nothing cached, no callbacks are attached and nothing is shown.
        val ad = appOpenAd ?: return

        // The listener captures this particular ad, so revenue is attributed to it even after
        // appOpenAd is replaced.
        ad.onPaidEventListener = OnPaidEventListener { adValue: AdValue -> reportPaidEvent(ad, adValue) }

        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                adOnStartCooldownManager.resetStopCount()
                watchdogAdManager.resetAppLeftState()
                appOpenAdSaver.setAd(null)
                AdsLogger.logAdOnStart("saveLastShowTime by cache interstitial time = ${System.currentTimeMillis()}")
                appOpenSeparatedActivityConfig.saveLastShowTime()

                // Setting isShowing before prepareAd marks the new request as in flight; the load
                // starts immediately, without the loadAdWithDelay wait, and the cached ad is
                // cleared once requestAd runs.
                isShowing = true
                prepareAd(activity)

                // Visibility is cleared last, after the next load has been queued.
                fullscreenAdShowingManager.visible = false
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                SoftAssert.fail("Admob AppOpen onAdFailedToShowFullScreenContent error: ${error.message}, start loading")
                appOpenAdSaver.setAd(null)
                // A failed show is handled like a dismissal for reloading, but the last show time
                // is not saved and the stop count and app-left state are not reset.
                isShowing = true

                prepareAd(activity)

                fullscreenAdShowingManager.visible = false
            }

            override fun onAdImpression() {
                // Marked on impression so that leaving the app while the ad is on screen is
                // attributed to the ad; dismissal resets it.
                watchdogAdManager.markAppLeft()

                fullscreenAdAnalytics.trackAdShown(
                    adPlacement = "on_start",
                    adapterName = ad.responseInfo.mediationAdapterClassName,
                    type = "app_open",
                    viewedType = "cache",
                    appOpened = "warm",
                    isCustomBidding = false
                )
            }

            override fun onAdClicked() {
                // placements deduplicates clicks by responseId, so repeated clicks on one ad
                // report once; if responseId is null, the elvis return exits before anything is
                // added, and later clicks report again.
                if (!placements.contains(ad.responseInfo.responseId)) {
                    fullscreenAdAnalytics.trackAdRequest(
                        adPlacement = "on_start",
                        adapterName = ad.responseInfo.mediationAdapterClassName,
                        type = "app_open",
                        isCustomBidding = false
                    )
                    placements += ad.responseInfo.responseId ?: return
                }
            }
        }

        // The banner is hidden and the ad is registered with appOpenAdSaver before show, so both
        // are in place when the full-screen callbacks fire.
        bannerAdController.setVisibility(View.GONE)

        appOpenAdSaver.setAd(ad)
        ad.show(activity)
    }

    override fun handleAdOnStartLoadFailed(
        activity: Activity,
        adOnStartCacheLoader: AdOnStartCacheLoader,
        dispatchersProvider: DispatcherProvider
    ) {
        // The base handling runs first, and the cached ad and its loaded flag are then cleared so
        // a failed or timed-out request leaves nothing to show.
        super.handleAdOnStartLoadFailed(activity, adOnStartCacheLoader, dispatchersProvider)
        appOpenAd = null
        adOnStartCooldownManager.setLoaded(false)
    }

    /**
     * Holds the job that was current when the request started; every result is checked against the
     * loader's current loadJob before it changes any state.
     */
    class AppOpenLoadCallback(
        private val loader: AppOpenAdmobCacheLoader,
        private val activity: Activity,
        private val requestJob: Job?
    ) : AppOpenAd.AppOpenAdLoadCallback() {
        override fun onAdLoaded(ad: AppOpenAd) {
            // A newer request has replaced this one
            if (requestJob !== loader.loadJob) return
            // The in-flight flag is cleared even when the ad is then dropped for arriving after
            // the timeout.
            loader.isShowing = false
            // The timeout has already fired, so the loaded ad is dropped
            if (loader.loadJob?.isCompleted == true) {
                return
            } else {
                // Arriving in time cancels both the timeout and any pending retry, so neither can
                // report a failure for a request that succeeded.
                loader.loadJob?.cancel()
                loader.retryJob?.cancel()
                AdsLogger.logAdOnStart("timeoutJob cancel")
            }

            // ---Analytics---
            ad.responseInfo.adapterResponses.filter { it.adError != null && it.latencyMillis > 0 }.forEach { adapterResponse ->
                val adapterClassName = adapterResponse.adapterClassName
                val latencyMillis = adapterResponse.latencyMillis
                val error = adapterResponse.adError

                // Only errored adapters with positive latency are reported: of three responses
                // where only the second failed after 120 ms, a single event is sent with tookMs
                // 120; a null error message becomes the string "null".
                loader.fullscreenAdAnalytics.trackLoadResult(
                    adPlacement = "on_start",
                    type = "app_open",
                    adapterName = adapterClassName,
                    tookMs = latencyMillis,
                    errorMessage = error?.message.toString(),
                    isCustomBidding = false
                )
            }

            loader.fullscreenAdAnalytics.trackAdLoaded(
                adPlacement = "on_start",
                adapterName = ad.responseInfo.mediationAdapterClassName,
                latency = ad.responseInfo.loadedAdapterResponseInfo?.latencyMillis,
                type = "app_open",
                isCustomBidding = false
            )

            AdsLogger.logAdOnStart("AppOpen loaded: ${ad.responseInfo.responseId}")
            AdsLogger.logAdOnStart("won =  ${ad.responseInfo.loadedAdapterResponseInfo?.adapterClassName}")
            AdsLogger.logAdOnStart("All adapters =  ${ad.responseInfo.adapterResponses}")

            // Load time is taken from the monotonic elapsed clock, and it is set before the ad and
            // the loaded flag.
            loader.loadedAtMs = SystemClock.elapsedRealtime()
            loader.appOpenAd = ad
            loader.adOnStartCooldownManager.setLoaded(true)
        }

        override fun onAdFailedToLoad(error: LoadAdError) {
            // A newer request has replaced this one
            if (requestJob !== loader.loadJob) return
            // Cleared before the timeout check, as in onAdLoaded, so a late failure still frees
            // the loader for a new request.
            loader.isShowing = false
            AdsLogger.logAdOnStart("onAdFailedToLoad")
            // When the timeout has already fired, the failure was reported by it, so returning
            // here avoids calling handleAdOnStartLoadFailed twice.
            if (loader.loadJob?.isCompleted == true) {
                return
            } else {
                loader.loadJob?.cancel()
                AdsLogger.logAdOnStart("timeoutJob cancel")
            }

            // ---Analytics---
            val errorStringName = error.toString()
            val errorStringMessage = error.message
            // Both values are null when the error has no response info or no adapter responses.
            val errorLatencyMillis = error.responseInfo?.adapterResponses?.firstOrNull()?.latencyMillis
            val errorNetworkName = error.responseInfo?.adapterResponses?.firstOrNull()?.adapterClassName
            loader.fullscreenAdAnalytics.trackAdLoadFailed(
                adPlacement = "on_start",
                errorInfo = errorStringName,
                errorInfoMessage = errorStringMessage,
                type = "app_open",
                latencyMs = errorLatencyMillis,
                adapterName = errorNetworkName,
                isCustomBidding = false
            )
            AdsLogger.logAdOnStart("Adapters ${error.responseInfo?.adapterResponses}")

            // Only adapters that failed after a non-zero latency are reported, and the first
            // response is skipped. The trackAdLoadFailed event above already carries the latency
            // and class name of the first adapter response.
            error.responseInfo?.adapterResponses
                ?.drop(1)
                ?.filter { it.adError != null && it.latencyMillis > 0 }
                ?.forEach { adapterResponse ->
                    val adapterClassName = adapterResponse.adapterClassName
                    val latencyMillis = adapterResponse.latencyMillis
                    val adapterError = adapterResponse.adError

                    loader.fullscreenAdAnalytics.trackLoadResult(
                        adPlacement = "on_start",
                        type = "app_open",
                        adapterName = adapterClassName,
                        tookMs = latencyMillis,
                        errorMessage = adapterError?.message.toString(),
                        isCustomBidding = false
                    )
                }
            // ---/ Analytics---
            loader.handleAdOnStartLoadFailed(
                activity,
                loader,
                loader.dispatchersProvider,
            )
        }
    }
}
