/*
 * Loads an AdMob interstitial when the app starts, tracks the outcome for analytics and reports to
 * the listener as store actions and events. onAction records the request time and starts the
 * timeout, and attachBanner passes the request through AdLoader2, which either reports a block or
 * calls initGoogleAndRequest. That waits for the Google SDK on the main thread, then requestAd
 * builds the request on the computation dispatcher and calls InterstitialAd.load. Load callbacks
 * return early if timeoutJob has already completed; otherwise they cancel it and track results. A
 * loaded ad goes to showLoadedAd, which stores it in AdHolder, and updateState shows the stored ad
 * once the loading screen is up.
 */
package app.interstitial.appopen

import android.app.Activity
import android.view.View
import ads.config2.AppLeftStateController
import ads.init.AdSdkManager
import ads.interstitial3.InterstitialStore.Action
import ads.interstitial3.InterstitialStore.Event
import ads.interstitial3.InterstitialStore.State
import ads.onstart.AdOnStartLoader
import ad.container.AdDisplayController
import app.ads.config.AdmobInterstitialConfig
import app.ads.config.SeparatedActivityDelayCalculator
import app.ads.interstitial.AdHolder
import app.ads.tracking.AdLoadTracker
import app.ads3.AdMobRequestFactory
import app.assertion.Assert
import app.assertion.SoftAssert
import app.coroutines.DispatcherProvider
import antifraud.AdLoader2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Provider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging3.AdsLogger
import rx.ext.addTo

/**
 * The three Provider arguments are handed to AdOnStartLoader; the code below reaches dispatchers
 * and analytics through that base class.
 */
class InterstitialAdmobLoader(
    private val admobInterstitialOnStartExperimentCriterion: AdmobInterstitialConfig,
    private val watchdogAdManager: AppLeftStateController,
    private val admobInterstitialAdSaver: AdHolder,
    private val pixalatePrebidController: AdLoader2,
    dispatchersProvider: Provider<DispatcherProvider>,
    interstitialProgressBarCriterion: Provider<SeparatedActivityDelayCalculator>,
    fullscreenAdAnalytics: Provider<AdLoadTracker>,
): AdOnStartLoader(dispatchersProvider, interstitialProgressBarCriterion, fullscreenAdAnalytics) {

    /**
     * Holds the SDK-init subscription; initGoogleAndRequest clears it first, so a repeated attach
     * drops the earlier wait instead of adding a second request.
     */
    private val disposables = CompositeDisposable()

    /**
     * The request time is marked before the timeout starts; the load callbacks later check
     * timeoutJob to know whether the result came too late.
     */
    override fun onAction() {
        AdsLogger.logAdOnStart("timeoutJob before init start")
        fullscreenAdAnalytics.get().markRequestTime()
        startTimeout(admobInterstitialOnStartExperimentCriterion.delay)
    }

    override fun cancelTimers() {

    }

    override fun attachBanner(
        getState: () -> State,
        bannerAdController: AdDisplayController,
        activity: Activity,
    ) {
        scope.launch {
            // The request goes on only if Pixalate does not block it
            pixalatePrebidController.loadAd(
                blockRequestFunction = {
                    listener?.onMessage(Event.AdFailedToLoad("Ad request was blocked by Pixalate."))
                },
                loadAdFunction = {
                    initGoogleAndRequest(getState, bannerAdController, activity)
                }
            )
        }
    }

    /**
     * The getter is read anew for each flag. When the ad is ready, the loading screen is shown and
     * a listener exists, the stored ad is shown, or NoOp is sent if AdHolder is empty, as it is
     * after a dismissal cleared it.
     */
    override fun updateState(state: () -> State) {
        if (state().isAdReadyToShow &&
            state().isLoadingScreenIsShowed &&
            listener != null) {
            val ad = admobInterstitialAdSaver.ad
            if (ad != null) {
                listener?.onLabel(Action.ShowInterstitialAdmobAd(ad))
            } else {
                listener?.onLabel(Action.NoOp)
            }
        }
    }

    private fun initGoogleAndRequest(
        state: () -> State,
        bannerAdController: AdDisplayController,
        activity: Activity
    ) {
        AdsLogger.logAdOnStart("googleInitializer get initialization")
        // Disposes any earlier SDK wait so only the latest attach goes on to requestAd.
        disposables.clear()
        AdSdkManager
            .instance
            .ensureSdk(AdSdkManager.AdNetwork.GOOGLE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    AdsLogger.logAdOnStart("start google requestAd")
                    requestAd(activity, state, bannerAdController)
                }, { error ->
                    SoftAssert.fail("Google not init on interstitial controller")
                    listener?.onMessage(Event.AdFailedToLoad("Google not init on interstitial controller"))
                })
            .addTo(disposables)
    }

    private fun requestAd(
        activity: Activity,
        state: () -> State,
        bannerAdController: AdDisplayController,
    ) {
        // Request building runs off the main thread on the computation dispatcher.
        scope.launch(dispatchersProvider.get().computationDispatcher) {
            // The consent configuration is built first and passed to buildRequest, so the request
            // carries it.
            val requestConfiguration = AdMobRequestFactory.persistCcpaConsent(activity)
            val adRequest = AdMobRequestFactory.buildRequest(requestConfiguration).build()
            // Only exceptions thrown while calling load land in the catch below; load failures
            // reported by the SDK go to onAdFailedToLoad.
            try {
                InterstitialAd.load(
                    activity,
                    admobInterstitialOnStartExperimentCriterion.adUnitId,
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(ad: InterstitialAd) {
                            // Skip if the timeout has already completed
                            if (timeoutJob?.isCompleted == true) return
                            // Progress is completed before the timeout is cancelled, mirroring the
                            // failure path.
                            completeProgress("onAdLoaded")
                            timeoutJob?.cancel()
                            AdsLogger.logAdOnStart("timeoutJob cancel")
                            val attemptList = ad.responseInfo.adapterResponses
                            // Only adapters that errored and took a positive time are tracked.
                            // Example: responses [A error 120 ms, B error 0 ms, C loaded] give one
                            // trackLoadResult call, for A.
                            attemptList.filter { it.adError != null && it.latencyMillis > 0 }
                                .forEach { response ->
                                    fullscreenAdAnalytics.get().trackLoadResult(
                                        "on_start",
                                        "interstitial",
                                        response.adapterClassName,
                                        response.latencyMillis,
                                        response.adError?.message.toString(),
                                        isCustomBidding = false
                                    )
                                }
                            fullscreenAdAnalytics.get().trackAdLoaded(
                                adPlacement = "on_start",
                                adapterName = ad.responseInfo.mediationAdapterClassName,
                                latency = ad.responseInfo.loadedAdapterResponseInfo?.latencyMillis,
                                type = "interstitial",
                                isCustomBidding = false
                            )
                            AdsLogger.logAdOnStart("Interstitial loaded: ${ad.responseInfo.responseId}")
                            AdsLogger.logAdOnStart("won =  ${ad.responseInfo.loadedAdapterResponseInfo?.adapterClassName}")
                            AdsLogger.logAdOnStart("All adapters =  ${ad.responseInfo.adapterResponses}")
                            // With the progress bar on, it is set to 100 and the ad shows 500 ms
                            // later; state() is read after the delay, so showLoadedAd sees the
                            // state as it is then.
                            if (isProgressBarEnabled()) {
                                listener?.onLabel(Action.SetProgress(100))
                                scope.launch {
                                    delay(500L)
                                    showLoadedAd(state(), ad, bannerAdController, activity)
                                }
                            } else {
                                showLoadedAd(state(), ad, bannerAdController, activity)
                            }
                        }

                        override fun onAdFailedToLoad(error: LoadAdError) {
                            AdsLogger.logAdOnStart("onAdFailedToLoad")
                            // Skip if the timeout has already completed
                            if (timeoutJob?.isCompleted == true) return
                            completeProgress("onAdFailedToLoad")
                            timeoutJob?.cancel()
                            AdsLogger.logAdOnStart("timeoutJob cancel")
                            fullscreenAdAnalytics.get().trackAdLoadFailed(
                                adPlacement = "on_start",
                                errorInfo = error.toString(),
                                errorInfoMessage = error.message,
                                type = "interstitial",
                                latencyMs = error.responseInfo?.adapterResponses?.firstOrNull()?.latencyMillis,
                                adapterName = error.responseInfo?.adapterResponses?.firstOrNull()?.adapterClassName,
                                isCustomBidding = false,
                            )
                            AdsLogger.logAdOnStart("Adapters ${error.responseInfo?.adapterResponses}")
                            // Errored adapters with positive latency are tracked except the first
                            // of them, as trackAdLoadFailed above already took a name and latency
                            // from the first adapter response. Example: [A error 80 ms, B error 40
                            // ms] puts A only in trackAdLoadFailed and B in trackLoadResult.
                            error.responseInfo?.adapterResponses?.let { attemptList ->
                                attemptList
                                    .filter { it.adError != null && it.latencyMillis > 0 }
                                    .drop(1)
                                    .forEach { response ->
                                        fullscreenAdAnalytics.get().trackLoadResult(
                                            "on_start",
                                            "interstitial",
                                            response.adapterClassName,
                                            response.latencyMillis,
                                            response.adError?.message.toString(),
                                            isCustomBidding = false
                                        )
                                    }
                            }
                            // Same 500 ms pause after the bar reaches 100, so the failure event
                            // comes after the full bar.
                            if (isProgressBarEnabled()) {
                                listener?.onLabel(Action.SetProgress(100))
                                scope.launch {
                                    delay(500L)
                                    listener?.onMessage(Event.AdFailedToLoad(error.toString()))
                                }
                            } else {
                                listener?.onMessage(Event.AdFailedToLoad(error.toString()))
                            }
                        }
                    })
            } catch (e: Exception) {
                // Unlike the callbacks, this path does not check whether the timeout has
                // completed; it tracks a cancel, stops the timeout, completes progress and reports
                // the failure.
                fullscreenAdAnalytics.get().trackLoadCancelled(
                    "on_start", "interstitial", e.message
                )
                timeoutJob?.cancel()
                completeProgress("error while create request")
                listener?.onMessage(Event.AdFailedToLoad(e.message))
            }
        }
    }

    private fun showLoadedAd(
        state: State,
        ad: InterstitialAd?,
        bannerAdController: AdDisplayController,
        activity: Activity
    ) {
        // Callers in this class pass a non-null ad; a null here fails the assertion and nothing is
        // shown.
        if (ad == null) {
            Assert.fail("Admob interstitial ad for showing is null")
            return
        }
        // valueMicros is converted to Double but stays in micros.
        ad.onPaidEventListener = OnPaidEventListener { adValue ->
            fullscreenAdAnalytics.get().trackRevenue(
                adPlacement = "on_start",
                adValue = adValue.valueMicros.toDouble(),
                adValuePrecisionType = adValue.precisionType,
                adapterName = ad.responseInfo.mediationAdapterClassName,
                type = "interstitial",
                isCustomBidding = false
            )
        }
        // The callbacks are attached before the ad is stored in AdHolder, so every later show of
        // this ad, including the one from updateState, reports through them.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Undoes markAppLeft from onAdImpression and empties AdHolder, so a later
                // updateState sends NoOp instead of showing this ad again.
                watchdogAdManager.resetAppLeftState()
                admobInterstitialAdSaver.setAd(null)
                listener?.onLabel(Action.NoOp)
            }

            // The ad stays in AdHolder here; only a dismissal clears it.
            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                SoftAssert.fail("AdmobInterstitial onAdFailedToShowFullScreenContent error: ${error.message}")
                listener?.onMessage(Event.AdFailedToShow(error.toString()))
            }

            override fun onAdImpression() {
                // Paired with resetAppLeftState on dismissal; the listener then gets a Loading
                // event.
                watchdogAdManager.markAppLeft()
                listener?.onMessage(Event.Loading)
                fullscreenAdAnalytics.get().trackAdShown(
                    adPlacement = "on_start",
                    adapterName = ad.responseInfo.mediationAdapterClassName,
                    type = "interstitial",
                    viewedType = "realtime_load",
                    appOpened = activity.intent.getStringExtra("mobi.garlavel.interstitial.separatedActivity.APP_OPENED_TYPE"),
                    isCustomBidding = false
                )
            }

            // Lives in this callback object, so the flag is per shown ad and resets for each
            // showLoadedAd call.
            private var isClickTracked = false

            override fun onAdClicked() {
                // A click is counted once per responseId. tappedList is read from the state passed
                // to showLoadedAd, isClickTracked covers later clicks on this ad, and
                // AddAdToTappedList records the id.
                if (!isClickTracked && !state.tappedList.contains(ad.responseInfo.responseId)) {
                    isClickTracked = true
                    fullscreenAdAnalytics.get().trackAdRequest(
                        "on_start",
                        ad.responseInfo.mediationAdapterClassName,
                        "interstitial",
                        isCustomBidding = false
                    )
                    listener?.onMessage(Event.AddAdToTappedList(ad.responseInfo.responseId))
                }
            }
        }
        // The banner is hidden and Closed is sent before the ad is stored. The show action is sent
        // now only if the loading screen is already up; otherwise updateState sends it once both
        // of its flags hold.
        bannerAdController.setVisibility(View.GONE)
        listener?.onMessage(Event.Closed)
        admobInterstitialAdSaver.setAd(ad)
        if (state.isLoadingScreenIsShowed) {
            listener?.onLabel(Action.ShowInterstitialAdmobAd(ad))
        }
    }

}
