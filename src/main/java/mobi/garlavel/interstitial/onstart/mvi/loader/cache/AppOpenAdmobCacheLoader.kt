/*
 * Keeps one AdMob app-open ad in memory so it can be shown on a later warm app start. loadAd waits
 * for Google SDK initialization, then requestGoogleAd starts a timeout coroutine and calls
 * AppOpenAd.load; the load callback and the timeout race, and the first to finish decides the
 * outcome. A success stores the ad in cachedAd and marks it loaded in the cooldown manager, while
 * every failure path clears both. showAd attaches analytics and lifecycle callbacks to the cached
 * ad and shows it, and dismissal or a show failure starts loading the next ad.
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
import com.google.android.gms.ads.appopen.AppOpenAd
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mobi.garlavel.ads.WatchdogInterstitialAndRewardedAdManager
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.interstitial.FullscreenAdAnalytics
import mobi.garlavel.interstitial.onstart.managers.FullscreenAdVisibilityManager
import mobi.garlavel.interstitial.onstart.managers.needshow.admob.appopen.AppOpenSeparatedActivityConfig
import mobi.garlavel.interstitial.onstart.managers.warmmanager.AdOnStartCooldownManager
import mobi.garlavel.interstitial.onstart.mvi.model.appopen.AdmobAppOpenAdSaver
import mobi.garlavel.main.ad.BannerAdController

class AppOpenAdmobCacheLoader(
    private val appOpenSeparatedActivityConfig: AppOpenSeparatedActivityConfig,
    private val dispatchersProvider: CoroutinesDispatchersProvider,
    private val fullscreenAdAnalytics: FullscreenAdAnalytics,
    private val fullscreenAdShowingManager: FullscreenAdVisibilityManager,
    private val watchdogAdManager: WatchdogInterstitialAndRewardedAdManager,
    private val appOpenAdSaver: AdmobAppOpenAdSaver,
    private val adOnStartCooldownManager: AdOnStartCooldownManager
) : AdOnStartCacheLoader() {

    /**
     * Set only in onAdLoaded; null before the first load, while a new request is running, and
     * after clearAd or a failure.
     */
    private var cachedAd: AppOpenAd? = null

    override fun loadAd(activity: Activity) {
        logAdOnStart("googleInitializer get initialization")
        // Drops any pending initialization subscription from an earlier call, so only the latest
        // call can reach requestGoogleAd.
        compositeDisposable.clear()
        LazyInitializationsController.INSTANCE
            .ensureSDK(LazyInitializationsController.InitializationSDK.GOOGLE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logAdOnStart("start google requestAd")
                requestGoogleAd(activity)
            }, {
                // The loading flag is reset before the failure handler runs, so a later
                // loadAdWithDelay can schedule a new attempt.
                isCacheAdLoading = false
                SoftAssert.fail("Google not init on appOpen controller")
                handleAdOnStartLoadFailed(
                    activity,
                    this,
                    dispatchersProvider
                )
            }).addToDisposable(compositeDisposable)
    }

    override fun showAd(
        activity: Activity,
        bannerAdController: BannerAdController
    ) {
        // With no cached ad this returns silently. The callbacks below capture this ad instance,
        // so they report on it even after a new load replaces cachedAd.
        val ad = cachedAd ?: return
        ad.setOnPaidEventListener {
            fullscreenAdAnalytics.onFullscreenAdPaid(
                "on_start",
                it.valueMicros.toDouble(),
                it.precisionType,
                ad.responseInfo.mediationAdapterClassName,
                "app_open"
            )
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {

            override fun onAdDismissedFullScreenContent() {
                // On dismissal the cooldown interval is reset, the saver is cleared and the last
                // show time is stored before reloading. Setting isCacheAdLoading before loadAd
                // makes loadAdWithDelay reject a second, parallel load. Once initialization
                // completes, requestGoogleAd sets cachedAd to null.
                adOnStartCooldownManager.dropInterval()
                watchdogAdManager.onAdHidden()
                appOpenAdSaver.ad = null
                logAdOnStart("saveLastShowTime by cache interstitial time = ${System.currentTimeMillis()}")
                appOpenSeparatedActivityConfig.saveLastShowTime()

                isCacheAdLoading = true
                loadAd(activity)

                // The showing state is cleared last, after the next load has already been started.
                fullscreenAdShowingManager.setFullscreenAdShowingState(false)
            }

            override fun onAdClicked() {
                // tappedList holds response ids that have already been reported, so repeated
                // clicks on one ad send one click event. A null responseId is never added, so each
                // click on such an ad is reported.
                if (!tappedList.contains(ad.responseInfo.responseId)) {
                    fullscreenAdAnalytics.onFullscreenAdClicked(
                        "on_start",
                        ad.responseInfo.mediationAdapterClassName,
                        "app_open"
                    )
                    ad.responseInfo.responseId?.let { tappedList += it }
                }
            }

            // Unlike dismissal, a show failure does not reset the cooldown, clear the saver or
            // save a show time; it only reloads and clears the showing state.
            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                SoftAssert.fail("Admob AppOpen onAdFailedToShowFullScreenContent error: ${error.message}, start loading")
                isCacheAdLoading = true
                loadAd(activity)
                fullscreenAdShowingManager.setFullscreenAdShowingState(false)
            }

            // Impressions from this loader are always tagged as a cached view on a warm open.
            override fun onAdImpression() {
                watchdogAdManager.onAdShowing()
                fullscreenAdAnalytics.onFullscreenAdShown(
                    "on_start",
                    ad.responseInfo.mediationAdapterClassName,
                    "app_open",
                    viewedType = "cache",
                    appOpened = "warm"
                )
            }
        }
        // The banner is hidden and the ad is handed to the saver before show is called. The saver
        // is cleared again only on dismissal.
        bannerAdController.setAdVisible(View.GONE)
        appOpenAdSaver.ad = ad
        ad.show(activity)
    }


    override fun loadAdWithDelay(activity: Activity) {
        // A request is scheduled only when nothing is loading and nothing is cached. The flag is
        // set before launching, so a second call during the delay lands in the else branch.
        if (!isCacheAdLoading && cachedAd == null) {
            isCacheAdLoading = true
            logAdOnStart("start delay before loading to cache")
            scope.launch(dispatchersProvider.mainDispatcher) {
                delay(appOpenSeparatedActivityConfig.delayBeforeLoadingInCacheMs)
                logAdOnStart("start loading after delay")
                loadAd(activity)
            }
        } else {
            logAdOnStart("cancel load because we have ad or requesting now!")
        }
    }

    private fun requestGoogleAd(activity: Activity) {
        // The previous ad is discarded up front, so the cache stays empty for the whole request.
        cachedAd = null
        adOnStartCooldownManager.setCacheAdLoaded(false)
        logAdOnStart("default timeoutJob start")
        startTimeout(appOpenSeparatedActivityConfig.loadTimeout, activity)
        // startTimeout has just replaced timeoutJob. Capturing it here lets the callbacks detect
        // that a later requestGoogleAd has installed a newer job.
        val requestTimeoutJob = timeoutJob
        scope.launch(dispatchersProvider.mainDispatcher) {
            // The request carries the CCPA consent string read by GoogleUtils from the activity.
            val adRequest =
                GoogleUtils
                    .createAdRequestWithNetworkExtrasBundle(GoogleUtils.getIabCcpaConsentString(activity))
                    .build()
            try {
                AppOpenAd.load(
                    activity,
                    appOpenSeparatedActivityConfig.adUnit,
                    adRequest,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    object : AppOpenAd.AppOpenAdLoadCallback() {

                        override fun onAdLoaded(ad: AppOpenAd) {
                            // A newer request has replaced this one
                            if (requestTimeoutJob !== timeoutJob) return
                            // The flag is reset before the timeout check, so even a load arriving
                            // after the timeout lets the next loadAdWithDelay proceed.
                            isCacheAdLoading = false
                            // The timeout has already handled this load
                            if (timeoutJob?.isCompleted == true) return
                            timeoutJob?.cancel()
                            retryJob?.cancel()
                            logAdOnStart("timeoutJob cancel")
                            // Adapters in the mediation waterfall that failed with a measured
                            // latency are reported one by one before the winning load is reported.
                            ad.responseInfo.adapterResponses.filter {
                                it.adError != null && it.latencyMillis > 0
                            }.forEach {
                                fullscreenAdAnalytics.onFullscreenAdRequestedFail(
                                    "on_start",
                                    "app_open",
                                    it.adapterClassName,
                                    it.latencyMillis,
                                    it.adError?.message.toString()
                                )
                            }
                            fullscreenAdAnalytics.onFullscreenAdLoaded(
                                "on_start",
                                ad.responseInfo.mediationAdapterClassName,
                                ad.responseInfo.loadedAdapterResponseInfo?.latencyMillis,
                                "app_open"
                            )
                            logAdOnStart("AppOpen loaded: " + ad.responseInfo.responseId)
                            logAdOnStart("won =  ${ad.responseInfo.loadedAdapterResponseInfo?.adapterClassName}")
                            logAdOnStart("All adapters =  ${ad.responseInfo.adapterResponses}")
                            // elapsedRealtime is monotonic, so the stored load time is not
                            // affected by changes to the wall clock.
                            loadedTime = SystemClock.elapsedRealtime()
                            cachedAd = ad
                            adOnStartCooldownManager.setCacheAdLoaded(true)
                        }

                        override fun onAdFailedToLoad(error: LoadAdError) {
                            // A newer request has replaced this one
                            if (requestTimeoutJob !== timeoutJob) return
                            isCacheAdLoading = false
                            logAdOnStart("onAdFailedToLoad")
                            // The timeout has already handled this load
                            if (timeoutJob?.isCompleted == true) return
                            timeoutJob?.cancel()
                            logAdOnStart("timeoutJob cancel")

                            // The latency and class name sent here come from the last adapter
                            // response, when there is one.
                            fullscreenAdAnalytics.onFullscreenAdNetworkFailed(
                                "on_start",
                                error.toString(),
                                error.message,
                                "app_open",
                                error.responseInfo?.adapterResponses?.lastOrNull()?.latencyMillis,
                                error.responseInfo?.adapterResponses?.lastOrNull()?.adapterClassName
                            )

                            logAdOnStart("Adapters ${error.responseInfo?.adapterResponses.toString()}")

                            // The last adapter is reported by onFullscreenAdNetworkFailed above
                            error.responseInfo?.adapterResponses?.filter {
                                // Example: the responses A(error, 120 ms), B(no error), C(error, 0
                                // ms) and D(error, 80 ms) filter to A and D; dropLast leaves only
                                // A to be reported here.
                                it.adError != null && it.latencyMillis > 0
                            }?.dropLast(1)?.forEach {
                                fullscreenAdAnalytics.onFullscreenAdRequestedFail(
                                    "on_start",
                                    "app_open",
                                    it.adapterClassName,
                                    it.latencyMillis,
                                    it.adError?.message.toString()
                                )
                            }

                            handleAdOnStartLoadFailed(
                                activity,
                                this@AppOpenAdmobCacheLoader,
                                dispatchersProvider
                            )
                        }
                    }
                )
            } catch (exception: Exception) {
                // Reached when building the request or calling load throws synchronously. The
                // exception is reported as a timeout carrying its message, and the same cleanup as
                // a load failure follows.
                fullscreenAdAnalytics.onFullscreenAdNetworkTimedOut(
                    "on_start",
                    "app_open",
                    exception.message
                )
                cachedAd = null
                adOnStartCooldownManager.setCacheAdLoaded(false)
                timeoutJob?.cancel()
                handleAdOnStartLoadFailed(
                    activity,
                    this@AppOpenAdmobCacheLoader,
                    dispatchersProvider
                )
            }
        }
    }

    private fun startTimeout(timer: Long, activity: Activity) {
        // Sent once per requestGoogleAd, because each request starts exactly one timeout.
        fullscreenAdAnalytics.onFullscreenAdNetworkRequested("app_open")
        timeoutJob = scope.launch(dispatchersProvider.mainDispatcher) {
            logAdOnStart("Timeout starting = $timer")
            // If no callback cancels this job within timer milliseconds, a timeout is reported and
            // the failure handler runs. A callback that arrives later sees the completed job and
            // returns after resetting the loading flag.
            delay(timer)
            fullscreenAdAnalytics.onFullscreenAdNetworkTimedOut(
                "on_start",
                "app_open"
            )
            logAdOnStart("close screen by timeout")
            handleAdOnStartLoadFailed(activity, this@AppOpenAdmobCacheLoader, dispatchersProvider)
        }
    }

    /**
     * A cold interstitial is offered unless the config limits this loader to cached ads only.
     */
    override fun hasColdInterstitial() = !appOpenSeparatedActivityConfig.isOnlyCashedEnabled

    /**
     * Only the cached ad and the cooldown flag are cleared; the loading flag and any running jobs
     * are left as they are.
     */
    override fun clearAd() {
        cachedAd = null
        adOnStartCooldownManager.setCacheAdLoaded(false)
    }

    override fun handleAdOnStartLoadFailed(
        activity: Activity,
        adOnStartCacheLoader: AdOnStartCacheLoader,
        dispatchersProvider: CoroutinesDispatchersProvider
    ) {
        // The base handler runs first, and the local cache is reset afterwards. Every failure path
        // that goes through here therefore ends with the cooldown manager's loaded flag set to
        // false.
        super.handleAdOnStartLoadFailed(activity, adOnStartCacheLoader, dispatchersProvider)
        cachedAd = null
        adOnStartCooldownManager.setCacheAdLoaded(false)
    }

}
