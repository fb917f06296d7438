/*
 * Loads one AppLovin MAX interstitial for the app-start flow and reports each outcome to
 * `listener`, as events through `onMessage` and actions through `onLabel`. `onAction` starts the
 * load timeout, and `attachBanner` starts the load itself: a pre-request check, then SDK
 * initialization through `AdSdkManager`, then `requestMaxAd`, which builds the ad, attaches its
 * callbacks and calls `loadAd`. The load and load-failure callbacks do nothing once `timeoutJob`
 * has completed. A loaded ad is stored in `maxInterstitialAdSaver`, so `updateState` can show it
 * later if it could not be shown at once.
 */
package app.interstitial.appopen

import android.app.Activity
import android.view.View
import app.ads.tracking.AdLoadTracker
import app.ads.config.SeparatedActivityDelayCalculator
import ads.config2.AppLeftStateController
import ad.container.AdDisplayController
import app.ads3.UserExtras
import app.coroutines.DispatcherProvider
import app.initializers.AppLovinInitializer
import logging3.AdsLogger
import app.assertion.SoftAssert
import co.`milavia`.bricks.utils.bundle.BundleBuilder
import co.`milavia`.bricks.utils.bundle.createBundle
import javax.inject.Provider
import antifraud.AdLoader2
import ads.interstitial2.InterstitialSeparatedActivityConfig
import ads.interstitial3.InterstitialStore.Action
import ads.interstitial3.InterstitialStore.Event
import ads.interstitial3.InterstitialStore.State
import ads.interstitial4.AdHolder
import ads.core2.AdRequestOptions
import ads.init.AdSdkManager
import ads.onstart.AdOnStartLoader
import rx.ext.addTo
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinSdk
import com.elneren.mobileads.nativeads.internal.util.findLoaded
import co.`3`.ApplovinUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Ad-start loader backed by a MAX interstitial, using the base class's `scope`, `timeoutJob`,
 * `listener` and progress helpers.
 */
class InterstitialMaxLoader(
    private val maxInterstitialSeparatedActivityConfig: InterstitialSeparatedActivityConfig,
    private val watchdogAdManager: AppLeftStateController,
    private val maxInterstitialAdSaver: AdHolder,
    private val userDataProvider: AdRequestOptions,
    private val pixalatePrebidController: AdLoader2,
    dispatchersProvider: Provider<DispatcherProvider>,
    interstitialProgressBarCriterion: Provider<SeparatedActivityDelayCalculator>,
    fullscreenAdAnalytics: Provider<AdLoadTracker>,
) : AdOnStartLoader(dispatchersProvider, interstitialProgressBarCriterion, fullscreenAdAnalytics) {
    /**
     * Holds the SDK-initialization subscription and is cleared before each new initialization, so
     * a repeated request drops the earlier pending one.
     */
    private var disposables = CompositeDisposable()

    /**
     * Null until `requestMaxAd` creates an instance, and replaced on every later request.
     */
    private var maxInterstitialAd: MaxInterstitialAd? = null

    /**
     * Only starts the timeout, using the config's `loadTimeout`; the request itself begins in
     * `attachBanner`.
     */
    override fun onAction() {
        AdsLogger.logAdOnStart("timeoutJob before init start")
        startTimeout(maxInterstitialSeparatedActivityConfig.loadTimeout)
    }

    /**
     * Destroys the current ad instance, if there is one; the field keeps its reference afterwards.
     */
    override fun cancelTimers() {
        maxInterstitialAd?.destroy()
    }

    /**
     * The first callback handles a blocked request by reporting `AdFailedToLoad` without
     * initializing the SDK, and the second continues with initialization and the ad request.
     */
    override fun attachBanner(
        getState: () -> State,
        bannerAdController: AdDisplayController,
        activity: Activity,
    ) {
        scope.launch {
            pixalatePrebidController.loadAd(
                {
                    listener?.onMessage(Event.AdFailedToLoad("Ad request was blocked by Pixalate."))
                },
                {
                    initAndRequestAd(getState, bannerAdController, activity)
                },
            )
        }
    }

    /**
     * Acts only when the state says an ad is ready, the loading screen is shown and a listener is
     * set. If the stored ad is missing or not ready, for example after `onAdHidden` cleared it,
     * the method emits `NoOp` instead of a show action.
     */
    override fun updateState(state: () -> State) {
        if (state().isAdReadyToShow && state().isLoadingScreenIsShowed && listener != null) {
            val loadedMaxAd = maxInterstitialAdSaver.getAd()
            if (loadedMaxAd != null && loadedMaxAd.isReady) {
                listener?.onLabel(Action.ShowInterstitialMaxAd(loadedMaxAd))
            } else {
                listener?.onLabel(Action.NoOp)
            }
        }
    }

    private fun initAndRequestAd(
        getState: () -> State,
        bannerAdController: AdDisplayController,
        activity: Activity,
    ) {
        AdsLogger.logAdOnStart("maxInitializer get initialization")
        // Clearing disposes any earlier initialization subscription before a new one is added.
        disposables.clear()
        // The bundle carries the SDK key and user extras built by `initializationBundle`, and the
        // subscription runs on the computation scheduler.
        AdSdkManager.instance.ensureSdk(
            AdSdkManager.AdNetwork.APPLOVIN,
            createBundle { initializationBundle() },
        )
               .subscribeOn(Schedulers.computation())
            .subscribe({
                AdsLogger.logAdOnStart("start max requestAd")
                requestMaxAd(activity, getState, bannerAdController)
            }, {
                // On initialization failure, this path only asserts and reports `AdFailedToLoad`;
                // it does not cancel `timeoutJob` or complete the progress.
                SoftAssert.fail("Max not init on interstitial controller")
                listener?.onMessage(Event.AdFailedToLoad("IMax not init on interstitial controller"))
            }).addTo(disposables)
    }

    private fun requestMaxAd(
        activity: Activity,
        getState: () -> State,
        bannerAdController: AdDisplayController,
    ) {
        try {
            val adUnitId = maxInterstitialSeparatedActivityConfig.adUnitId
            // The SDK instance is keyed by the config's `placementId` and uses default settings
            // built from the activity.
            val appLovinSdkInstance = AppLovinSdk.getInstance(
                maxInterstitialSeparatedActivityConfig.placementId,
                ApplovinUtils.getDefaultSdkSettings(activity),
                activity,
            )

            if (maxInterstitialSeparatedActivityConfig.isInterstitialEnabled) {
                // Passes the configured ad unit id as the `disable_b2b_ad_unit_ids` extra
                // parameter, only when `isInterstitialEnabled` is true.
                appLovinSdkInstance.settings.setExtraParameter("disable_b2b_ad_unit_ids", maxInterstitialSeparatedActivityConfig.adUnitId)
            }
            appLovinSdkInstance.settings.setMuted(true)

            maxInterstitialAd = MaxInterstitialAd(
                adUnitId,
                appLovinSdkInstance,
                activity,
            )
        } catch (exception: Exception) {
            fullscreenAdAnalytics.get().trackLoadCancelled("on_start", "interstitial", exception.message)
            timeoutJob?.cancel()
            completeProgress("error while create request")
            listener?.onMessage(Event.AdFailedToLoad(exception.message))
            return
        }

        maxInterstitialAd?.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                AdsLogger.logAdOnStart("max interstitial ad loaded: ${ad.waterfall?.networkResponses.toString()}")
                // Drops a load that arrives after the timeout job has finished, so the ad is
                // neither shown nor tracked.
                if (timeoutJob?.isCompleted == true) return
                completeProgress("onAdLoaded")
                timeoutJob?.cancel()
                AdsLogger.logAdOnStart("timeoutJob cancel")

                // Tracks each network response that has an error and a positive latency. For
                // example, with responses errored at 120 ms, errored at 0 ms and loaded, only the
                // 120 ms one is tracked.
                ad.waterfall?.networkResponses
                    ?.filter { it.error != null && it.latencyMillis > 0 }
                    ?.forEach {
                        fullscreenAdAnalytics.get()
                            .trackLoadResult(
                                "on_start",
                                "interstitial",
                                it.mediatedNetwork.name,
                                it.latencyMillis,
                                it.error.message.toString(),
                                true,
                                it.isBidding,
                            )
                    }

                // The bidding flag is true only when the loaded network response is a bidding
                // response; a missing response gives false.
                fullscreenAdAnalytics.get().trackAdLoaded(
                    "on_start",
                    ad.waterfall?.loadedAd?.networkName,
                    ad.waterfall?.loadedAd?.waterfall?.latencyMillis,
                    "interstitial",
                    ad.creativeId,
                    ad.waterfall?.networkResponses?.findLoaded()?.isBidding== true,
                    true,
                )

                // When isProgressBarEnabled() is true, progress is forced to 100 and the ad is shown
                // 500 ms later. Otherwise the ad is shown at once.
                if (isProgressBarEnabled()) {
                    listener?.onLabel(Action.SetProgress(100))
                    scope.launch {
                        delay(500)
                        // State is read after the delay, so the loading-screen check reflects the
                        // moment of showing.
                        showLoadedAd(getState(), bannerAdController)
                    }
                } else {
                    showLoadedAd(getState(), bannerAdController)
                }
            }

            // Marks the app as left, emits `Loading`, and records the show together with the
            // app-opened type read from the activity's intent extra.
            override fun onAdDisplayed(ad: MaxAd) {
                AdsLogger.logAdOnStart("Max interstitial ad: showed")
                watchdogAdManager.markAppLeft()
                listener?.onMessage(Event.Loading)
                fullscreenAdAnalytics.get().trackAdShown(
                    "on_start",
                    ad.waterfall?.loadedAd?.networkName,
                    "interstitial",
                    ad.creativeId,
                    true,
                    "realtime_load",
                    activity.intent.getStringExtra("mobi.garlavel.interstitial.separatedActivity.APP_OPENED_TYPE"), ad.waterfall?.networkResponses?.findLoaded()?.isBidding== true,
                )
            }

            override fun onAdClicked(ad: MaxAd) {
                // Each creative id is counted once, because the `AddAdToTappedList` event below
                // adds it to `tappedList`. A null creative id is keyed as the string "null".
                if (!getState().tappedList.contains(ad.creativeId.toString())) {
                    AdsLogger.logAdOnStart("Max interstitial ad: clicked")
                    fullscreenAdAnalytics.get()
                        .trackAdRequest("on_start", ad.waterfall?.loadedAd?.networkName, "interstitial", ad.creativeId,  true,  ad.waterfall?.networkResponses?.findLoaded()?.isBidding== true)
                    listener?.onMessage(Event.AddAdToTappedList(ad.creativeId.toString()))
                }
            }

            // A show failure is asserted and reported as `AdFailedToShow`; the ad is not cleared
            // from the holder here.
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                AdsLogger.logAdOnStart("Max interstitial ad: onAdFailedToShowFullScreenContent, adError = $error")
                SoftAssert.fail("MaxInterstitial onAdFailedToShowFullScreenContent error: ${error.message}")

                listener?.onMessage(Event.AdFailedToShow(error.toString()))
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                AdsLogger.logAdOnStart("max ad interstitial failed to load: ${error.message}")
                // As in `onAdLoaded`, a failure that arrives after the timeout job has completed
                // is ignored.
                if (timeoutJob?.isCompleted == true) return
                completeProgress("onAdFailedToLoad")
                // Unlike the loaded path, only the first errored response with a positive latency
                // is tracked here.
                error.waterfall?.networkResponses
                    ?.filter { it.error != null && it.latencyMillis > 0 }
                    ?.take(1)
                    ?.forEach {
                        fullscreenAdAnalytics.get()
                            .trackLoadResult(
                                "on_start",
                                "interstitial",
                                it.mediatedNetwork.name,
                                it.latencyMillis,
                                it.error.message.toString(),
                                true,
                                it.isBidding,
                            )
                    }
                timeoutJob?.cancel()
                AdsLogger.logAdOnStart("timeoutJob cancel")
                // Latency, network and bidding flag come from the first network response overall,
                // which may not be the errored response tracked above.
                fullscreenAdAnalytics.get().trackAdLoadFailed(
                    "on_start",
                    error.toString(),
                    error.message,
                    "interstitial",
                    error.waterfall?.networkResponses?.firstOrNull()?.latencyMillis,
                    error.waterfall?.networkResponses?.firstOrNull()?.mediatedNetwork?.name,
                    true,
                    error.waterfall?.networkResponses?.firstOrNull()?.isBidding == true,
                )

                // Mirrors the loaded path: progress is set to 100 and the failure is reported 500
                // ms later, or reported at once when the progress bar is off.
                if (isProgressBarEnabled()) {
                    listener?.onLabel(Action.SetProgress(100))
                    scope.launch {
                        delay(500)

                        listener?.onMessage(Event.AdFailedToLoad(error.toString()))
                    }
                } else {
                    listener?.onMessage(Event.AdFailedToLoad(error.toString()))
                }
            }

            // Clearing the holder stops `updateState` from showing the closed ad again, and
            // resetting the app-left state undoes `markAppLeft` from `onAdDisplayed`.
            override fun onAdHidden(ad: MaxAd) {
                AdsLogger.logAdOnStart("Max interstitial ad: viewed and closed")
                watchdogAdManager.resetAppLeftState()
                maxInterstitialAdSaver.setAd(null)
                listener?.onLabel(Action.NoOp)
            }
        })

        // Records each paid event with the ad's revenue and the same bidding flag rule used for
        // loads.
        maxInterstitialAd?.setRevenueListener { ad: MaxAd ->
            AdsLogger.logAdOnStart("Max interstitial ad: onPaidEvent")
            fullscreenAdAnalytics.get()
                .trackRevenue(
                    "on_start",
                    ad.revenue,
                    null,
                    ad.waterfall?.loadedAd?.networkName,
                    "interstitial",
                    true,
                    ad.waterfall?.networkResponses?.findLoaded()?.isBidding== true,
                )
        }

        AdsLogger.logAdOnStart("Max interstitial ad: start max loading")
        // Every later step, whether show, failure or analytics, is driven by the callbacks set
        // above.
        maxInterstitialAd?.loadAd()
    }

    /**
     * Hides the banner, emits `Closed` and stores the ad even when it cannot be shown yet. It
     * shows the ad only when the ad exists and is ready and the loading screen is showing;
     * otherwise `updateState` can show the stored ad later.
     */
    private fun showLoadedAd(
        state: State,
        bannerAdController: AdDisplayController,
    ) {
        val ad = maxInterstitialAd
        bannerAdController.setVisibility(View.GONE)
        listener?.onMessage(Event.Closed)
        maxInterstitialAdSaver.setAd(ad)
        if (ad != null && state.isLoadingScreenIsShowed && ad.isReady) {
            listener?.onLabel(Action.ShowInterstitialMaxAd(ad))
        }
    }

    /**
     * Fills the initialization bundle with the SDK key from `placementId`, the gender extra from
     * `getAdSource()`, and the year extra derived from `refreshIntervalMs` through
     * `UserExtras.getYearOf`.
     */
    private fun BundleBuilder.initializationBundle() {
        withString(AppLovinInitializer.sdkKeyExtraKey, maxInterstitialSeparatedActivityConfig.placementId)
        withString(AppLovinInitializer.genderExtraKey, userDataProvider.getAdSource())
        withInt(AppLovinInitializer.yearExtraKey, UserExtras.getYearOf(userDataProvider.refreshIntervalMs))
    }
}
