/*
 * Loads an AdMob app-open ad when the app starts and hands it to the interstitial store's listener
 * for display. onAction records the request time and starts the timeout. attachBanner runs the
 * pre-load check, which either reports a blocked request or calls requestGoogleAd. requestGoogleAd
 * waits for the SDK and then calls launchAdRequest, which starts AppOpenAd.load. The first load
 * result that arrives while timeoutJob is still active cancels that job, reports analytics, and
 * either shows the ad through showLoadedAd or reports a failure. The loaded ad is kept in the
 * shared holder, so updateState can ask for it to be shown later, once the store says the ad is
 * ready and the loading screen is up.
 */
package app.interstitial.appopen

import android.app.Activity
import android.view.View
import ad.container.AdDisplayController
import ads.appopen.AppOpenAdHolder
import ads.config2.AppLeftStateController
import ads.init.AdSdkManager
import ads.interstitial3.InterstitialStore
import ads.onstart.AdOnStartLoader
import antifraud.AdLoader2
import app.ads.config.AppOpenConfigAdapter
import app.ads.config.SeparatedActivityDelayCalculator
import app.ads.tracking.AdLoadTracker
import app.ads3.AdMobRequestFactory
import app.assertion.Assert
import app.assertion.SoftAssert
import app.coroutines.DispatcherProvider
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging3.AdsLogger
import rx.ext.addTo

class AppOpenAdmobLoader(
    private val admobAppOpenExperimentCriterion: AppOpenConfigAdapter,
    private val watchdogAdManager: AppLeftStateController,
    private val appOpenAdSaver: AppOpenAdHolder,
    private val pixalatePrebidController: AdLoader2,
    dispatchersProvider: Provider<DispatcherProvider>,
    interstitialProgressBarCriterion: Provider<SeparatedActivityDelayCalculator>,
    fullscreenAdAnalytics: Provider<AdLoadTracker>
) : AdOnStartLoader(dispatchersProvider, interstitialProgressBarCriterion, fullscreenAdAnalytics) {

    /**
     * Holds the SDK-readiness subscription started by requestGoogleAd.
     */
    private val disposables = CompositeDisposable()
    /**
     * If SDK setup fails, the request is never started; a soft assert fires and the listener gets
     * an AdFailedToLoad event instead.
     */
    private fun requestGoogleAd(
        getState: () -> InterstitialStore.State,
        bannerAdController: AdDisplayController,
        activity: Activity
    ) {
        AdsLogger.logAdOnStart("googleInitializer get initialization")
        // Clearing first means a repeated attach drops any subscription still waiting, so only the
        // latest call can start a request.
        disposables.clear()
        AdSdkManager.instance.ensureSdk(AdSdkManager.AdNetwork.GOOGLE)
            .subscribeOn(Schedulers.computation())
            .subscribe(
                {
                    AdsLogger.logAdOnStart("start google requestAd")
                    activity.apply { launchAdRequest(activity, getState, bannerAdController) }
                }, {
                    SoftAssert.fail("Google not init on appOpen controller")
                    listener?.onMessage(
                        InterstitialStore.Event.AdFailedToLoad("Google not init on appOpen controller")
                    )
                }
            )
            .addTo(disposables)
    }

    /**
     * Builds the request and starts the load in a coroutine on the computation dispatcher, passing
     * the consent value persisted from the activity to the request builder. An exception thrown
     * while building or starting the load ends the attempt: it is tracked as a cancelled load, the
     * timeout and progress are ended, and the listener gets a failure.
     */
    private fun launchAdRequest(
        activity: Activity,
        getState: () -> InterstitialStore.State,
        bannerAdController: AdDisplayController
    ) {
        scope.launch(dispatchersProvider.get().computationDispatcher) {
            val adRequest = AdMobRequestFactory
                .buildRequest(AdMobRequestFactory.persistCcpaConsent(activity))
                .build()
            try {
                AppOpenAd.load(activity,
                    admobAppOpenExperimentCriterion.adUnitId,
                    adRequest,
                    object : AppOpenAd.AppOpenAdLoadCallback() {
                        override fun onAdLoaded(ad: AppOpenAd) {
                            // Once timeoutJob is cancelled, a later result is ignored, so progress
                            // completes and analytics run for one result at most; a null job does
                            // not block the result.
                            if (timeoutJob?.isCancelled == true) {
                                return
                            }
                            completeProgress("onAdLoaded")
                            timeoutJob?.cancel()
                            AdsLogger.logAdOnStart("timeoutJob cancel")
                            // Each mediation adapter that returned an error after a nonzero
                            // latency is reported as its own load result; adapters with no error
                            // or zero latency are skipped.
                            ad.responseInfo.adapterResponses
                                .filter { it.adError != null && it.latencyMillis > 0 }
                                .forEach {
                                    fullscreenAdAnalytics.get().trackLoadResult(
                                        adPlacement = "on_start",
                                        type = "app_open",
                                        adapterName = it.adapterClassName,
                                        tookMs = it.latencyMillis,
                                        errorMessage = it.adError?.message.toString(),
                                        isCustomBidding = false
                                    )
                                }

                            // Latency is null when the response carries no info for the winning
                            // adapter.
                            fullscreenAdAnalytics.get().trackAdLoaded(
                                adPlacement = "on_start",
                                adapterName = ad.responseInfo.mediationAdapterClassName,
                                latency = ad.responseInfo.loadedAdapterResponseInfo?.latencyMillis,
                                type = "app_open",
                                isCustomBidding = false
                            )
                            AdsLogger.logAdOnStart("AppOpen loaded: " + ad.responseInfo.responseId)
                            AdsLogger.logAdOnStart("won =  " + ad.responseInfo.loadedAdapterResponseInfo?.adapterClassName.toString())
                            AdsLogger.logAdOnStart("All adapters =  " + ad.responseInfo.adapterResponses.toString())
                            // With the progress bar on, the bar is set to 100 and the ad is shown
                            // 500 ms later so the full bar is visible. getState is read when the
                            // ad is shown, not when it loaded.
                            if (isProgressBarEnabled()) {
                                listener?.onLabel(InterstitialStore.Action.SetProgress(100))
                                scope.launch {
                                    delay(500)
                                    showLoadedAd(getState(), ad, bannerAdController, activity)
                                }
                            } else {
                                showLoadedAd(getState(), ad, bannerAdController, activity)
                            }
                        }

                        override fun onAdFailedToLoad(error: LoadAdError) {
                            AdsLogger.logAdOnStart("onAdFailedToLoad")

                            // This guard is the same as in onAdLoaded: a result that arrives after
                            // timeoutJob was cancelled changes nothing.
                            if (timeoutJob?.isCancelled == true) {
                                return
                            }
                            completeProgress("onAdFailedToLoad")
                            timeoutJob?.cancel()
                            AdsLogger.logAdOnStart("timeoutJob cancel")
                            // The failure event takes its latency and adapter name from the first
                            // adapter response only. Both values are null when the error has no
                            // response info.
                            fullscreenAdAnalytics.get().trackAdLoadFailed(
                                adPlacement = "on_start",
                                errorInfo = error.toString(),
                                errorInfoMessage = error.message,
                                type = "app_open",
                                latencyMs =  error.responseInfo?.adapterResponses?.firstOrNull()?.latencyMillis,
                                adapterName = error.responseInfo?.adapterResponses?.firstOrNull()?.adapterClassName,
                                isCustomBidding = false
                            )


                            AdsLogger.logAdOnStart("Adapters ${error.responseInfo?.adapterResponses}")

                            // The first response is skipped because the failure event above
                            // already covered it. For example, with three responses where the
                            // second failed after 120 ms and the third took 0 ms, one extra result
                            // is tracked, for the second.
                            error.responseInfo?.adapterResponses
                                ?.drop(1)
                                ?.filter { it.adError != null && it.latencyMillis > 0 }
                                ?.forEach {
                                    fullscreenAdAnalytics.get().trackLoadResult(
                                        adPlacement = "on_start",
                                        type = "app_open",
                                        adapterName = it.adapterClassName,
                                        tookMs = it.latencyMillis,
                                        errorMessage = it.adError?.message.toString(),
                                        isCustomBidding = false
                                    )
                                }

                            // Failure uses the same 100 percent and 500 ms delay pattern as
                            // success, so the bar fills before the failure is reported.
                            if (isProgressBarEnabled()) {
                                listener?.onLabel(InterstitialStore.Action.SetProgress(100))

                                scope.launch {
                                    delay(500)
                                    listener?.onMessage(InterstitialStore.Event.AdFailedToLoad(error.toString()))
                                }
                            } else {
                                listener?.onMessage(InterstitialStore.Event.AdFailedToLoad(error.toString()))
                            }
                        }
                    })

            } catch (e: Exception) {
                // This catches only exceptions raised synchronously by the build or load call;
                // errors delivered later arrive through onAdFailedToLoad.
                fullscreenAdAnalytics.get().trackLoadCancelled(
                    adPlacement = "on_start",
                    type = "app_open",
                    errorMessage =  e.message
                )
                timeoutJob?.cancel()
                completeProgress("error while create request")
                listener?.onMessage(InterstitialStore.Event.AdFailedToLoad(e.message))
            }

        }
    }

    /**
     * The callbacks are attached before the ad is stored or shown, so no impression, click or
     * revenue event can be missed. A null ad fails a hard assert and nothing is shown.
     */
    private fun showLoadedAd(
        state: InterstitialStore.State, ad: AppOpenAd?, bannerAdController: AdDisplayController, activity: Activity
    ) {
        if (ad == null) {
            Assert.fail("Admob appOpen ad for showing is null")
            return
        }

        // Revenue is passed on in micros, converted to a Double without scaling.
        ad.onPaidEventListener = OnPaidEventListener {
            fullscreenAdAnalytics.get().trackRevenue(
                adPlacement = "on_start",
                adValue = it.valueMicros.toDouble(),
                adValuePrecisionType = it.precisionType,
                adapterName = ad.responseInfo.mediationAdapterClassName,
                type = "app_open",
                isCustomBidding = false
            )
        }

        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            // Because the flag lives on this callback object, each shown ad counts its own clicks.
            private var isClickTracked = false

            // Clearing the holder after dismissal keeps updateState from offering the same ad
            // again.
            override fun onAdDismissedFullScreenContent() {
                watchdogAdManager.resetAppLeftState()
                appOpenAdSaver.setAd(null)
                listener?.onLabel(InterstitialStore.Action.NoOp)
            }

            // A show failure only reports the event; the ad stays in the holder.
            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                SoftAssert.fail("AdmobInterstitial onAdFailedToShowFullScreenContent error: ${error.message}")
                listener?.onMessage(InterstitialStore.Event.AdFailedToShow(error.toString()))
            }

            // Marks the app as left, which onAdDismissedFullScreenContent resets, and sends a
            // Loading event before tracking the impression.
            override fun onAdImpression() {
                watchdogAdManager.markAppLeft()
                listener?.onMessage(InterstitialStore.Event.Loading)
                fullscreenAdAnalytics.get().trackAdShown(
                    adPlacement = "on_start",
                    adapterName = ad.responseInfo.mediationAdapterClassName,
                    type = "app_open",
                    viewedType = "realtime_load",
                    appOpened = activity.intent.getStringExtra("mobi.garlavel.interstitial.separatedActivity.APP_OPENED_TYPE"),
                    isCustomBidding = false
                )
            }

            override fun onAdClicked() {
                // Clicks are tracked once per responseId, checked against the tappedList of the
                // state passed in when the ad was prepared and against clicks already seen here.
                if (!isClickTracked && !state.tappedList.contains(
                        ad.responseInfo.responseId
                    )
                ) {
                    isClickTracked = true
                    fullscreenAdAnalytics.get().trackAdRequest(
                        adPlacement = "on_start",
                        adapterName = ad.responseInfo.mediationAdapterClassName,
                        type = "app_open",
                        isCustomBidding = false
                    )
                    listener?.onMessage(
                        InterstitialStore.Event.AddAdToTappedList(
                            ad.responseInfo.responseId
                        )
                    )
                }
            }
        }
        // The banner is hidden and the store gets a Closed event before the ad is offered for
        // display.
        bannerAdController.setVisibility(View.GONE)
        listener?.onMessage(InterstitialStore.Event.Closed)
        // Storing the ad lets updateState show it later if the loading screen is not up yet.
        appOpenAdSaver.setAd(ad)
        // The ad is shown right away only when the loading screen is already visible.
        if (state.isLoadingScreenIsShowed) {
            listener?.onLabel(InterstitialStore.Action.ShowAppOpenAdmobAd(ad))
        }
    }

    /**
     * The timeout length comes from the config's delay; the load callbacks above cancel timeoutJob
     * when a result arrives in time.
     */
    override fun onAction() {
        AdsLogger.logAdOnStart("timeoutJob before init start")
        fullscreenAdAnalytics.get().markRequestTime()
        startTimeout(admobAppOpenExperimentCriterion.delay)
    }

    override fun cancelTimers() {
        // no timers
    }

    /**
     * The pre-load check gets two lambdas. The first reports a blocked request to the listener;
     * the second continues with requestGoogleAd. Both run from a coroutine in scope.
     */
    override fun attachBanner(
        getState: () -> InterstitialStore.State,
        bannerAdController: AdDisplayController,
        activity: Activity
    ) {
        scope.launch {
            pixalatePrebidController.loadAd({
                listener?.onMessage(
                    InterstitialStore.Event.AdFailedToLoad(
                        "Ad request was blocked by Pixalate."
                    )
                )
            }) {
                requestGoogleAd(getState, bannerAdController, activity)
            }
        }
    }

    /**
     * State is read through the lambda on each check. Nothing happens unless the ad is ready, the
     * loading screen is shown and a listener is attached. In that case the held ad is offered for
     * display, and if the holder is empty, for example after a dismissal, NoOp is sent instead.
     */
    override fun updateState(state: () -> InterstitialStore.State) {
        if (state().isAdReadyToShow && state().isLoadingScreenIsShowed && listener != null) {
            val ad = appOpenAdSaver.ad
            if (ad != null) {
                listener?.onLabel(InterstitialStore.Action.ShowAppOpenAdmobAd(ad))
            } else {
                listener?.onLabel(InterstitialStore.Action.NoOp)
            }
        }
    }
}
