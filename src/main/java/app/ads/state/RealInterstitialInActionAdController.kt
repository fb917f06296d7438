/*
 * Loads AdMob interstitials and shows one when an action-click event arrives while an ad is ready,
 * and otherwise hands the click back to the action controller. bindActivity starts the event flow,
 * the initializer and the lifecycle callbacks, and load() cancels all three. Each load passes
 * through the prebid loader and is raced against a timeout coroutine; a failure or timeout
 * schedules a retry with growing delays. Full-screen callbacks restore the banner, report the
 * viewed event, log revenue and preload the next ad. App-left ads instead wait until the bound
 * activity stops before reloading.
 */
package app.ads.state

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.collection.ArraySet
import com.americasbestpics.R
import com.applovin.adview.AppLovinFullscreenActivity
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import app.actions.ActionEvent
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.interstitial.action.model.InterstitialActionType
import mobi.garlavel.interstitial.action.model.InterstitialLoadingState
import app.ads.tracking.AdLoadTracker
import app.ads2.AdsController
import app.ads2.AdStateListener
import app.ads2.AdsLoader
import app.ads2.AdsReadyListener
import app.ads3.AdMobRequestFactory
import app.experiments3.Experiments2
import app.lifecycle.ActivityLifecycleCallbacksAdapter
import ad.container.AdDisplayController
import ads.criteria.FeatureGate
import ads.criteria.SafetyAdCriteria
import ads.fullscreen.FullscreenAdPolicy
import ads.initializers.AdMobInitializer
import ads.interstitial.InterstitialLogger
import ads.interstitial.InterstitialToastPresenter
import antifraud.AdLoader2
import app.assertion.SoftAssert
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import java.lang.ref.WeakReference
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * All mutable state here is touched from coroutines in the main scope and from SDK and lifecycle
 * callbacks, so ordering between those paths matters more than locking.
 */
class RealInterstitialInActionAdController(
    experimentsHelper: Experiments2,
    private val googleInitializer: AdMobInitializer,
    private val actionClickController: AdsController,
    private val actionLoadingController: AdStateListener,
    private val analytics: AdLoadTracker,
    private val bannerAdController: AdDisplayController,
    private val actionCriterion: SafetyAdCriteria,
    private val appLeftKillingCriterion: FeatureGate,
    private val application: Application,
    private val cooldownManager: FullscreenAdPolicy,
    private val prebidController: AdLoader2,
) : AdsLoader {
    /**
     * Read once at construction, so a later experiment change has no effect on this instance.
     */
    private val experimentEnabled = experimentsHelper.backgroundThreadGoogleInitialization.isEnabled
    private val adConfig = experimentsHelper.interstitialAction
    private val listeners: ArraySet<AdsReadyListener> =
        ArraySet<AdsReadyListener>()
    /**
     * Index into retryDelays for the next failure; reset to 0 on a successful load.
     */
    private var retryIndex: Int = 0
    /**
     * Retry backoff in milliseconds: 1 s, 3 s, 5 s, 25 s, 1 min, 5 min, and then 5 min for every
     * failure after that.
     */
    private val retryDelays = listOf(
        1.seconds.inWholeMilliseconds,
        3.seconds.inWholeMilliseconds,
        5.seconds.inWholeMilliseconds,
        25.seconds.inWholeMilliseconds,
        1.minutes.inWholeMilliseconds,
        5.minutes.inWholeMilliseconds
    )
    /**
     * Non-null only between a successful load and the next show, so a non-null value means an ad
     * is ready.
     */
    private var loadedAd: InterstitialAd? = null
    /**
     * Timeout coroutine of the current load; once it completes, late load callbacks are ignored.
     */
    private var loadJob: Job? = null
    private var isLoading: Boolean = false
    private var activityRef: WeakReference<Activity>? = null
    /**
     * Ads whose first click was already counted; a null entry is possible because callbacks
     * capture loadedAd as it was when they were created.
     */
    private val shownAds = ArrayList<InterstitialAd?>()
    private val adShownTracker = InterstitialToastPresenter()
    private val interstitialEvents = InterstitialLogger()

    private var retryJob: Job? = null
    /**
     * Set when an app-left ad starts showing; while set, the stop of the bound activity is
     * recorded in activityStopped.
     */
    private var pendingAction = false
    private var actionHandled = false
    /**
     * Only set by a click on an app-left ad when the feature gate is on, and it is never cleared
     * here.
     */
    private var isAppLeft = false

    private var mediationAdapterName: String? = null

    /**
     * Cancelled in load(), which ends the event flow, the initializer flow, pending loads and
     * retries together.
     */
    val scope: CoroutineScope = MainScope()
    private var actionName: String = "on_action"
    private var currentActionType: InterstitialActionType = InterstitialActionType.None

    /**
     * Both sharing types map to "on_share"; the else branch throws for any type not listed here.
     */
    fun actionTypeToName(currentActionType: InterstitialActionType): String =
        when (currentActionType) {
            InterstitialActionType.AfterSharing -> "on_share"
            InterstitialActionType.AppLeft -> "on_app_left"
            InterstitialActionType.BeforeSharing -> "on_share"
            InterstitialActionType.Feed -> "in_feed"
            InterstitialActionType.None -> "on_action"
            InterstitialActionType.Republishing -> "on_repub"
            InterstitialActionType.Save -> "on_save"
            else -> throw NoWhenBranchMatchedException()
        }

    /**
     * Lets the AdsViewed(AppLeft) handler tell whether the user left the bound activity while the
     * ad was showing.
     */
    private var activityStopped = false

    init {
        actionClickController.hide()
    }

    /**
     * Registered in bindActivity and unregistered in load().
     */
    private val lifecycleCallbacks = object : ActivityLifecycleCallbacksAdapter() {
        override fun onActivityResumed(activity: Activity) {
            super.onActivityResumed(activity)
            if (!pendingAction) return

            // A resume of AdMob's or AppLovin's full-screen activity while an app-left ad is
            // pending counts as a show for the cooldown policy.
            if (activity is AdActivity || activity is AppLovinFullscreenActivity) {
                cooldownManager.setShowed(true)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            if (pendingAction && activity == activityRef?.get()) activityStopped = true
        }
    }

    /**
     * Only clicks, NoAction, and the viewed and default-action events for AppLeft get through;
     * every other event is dropped before onEach.
     */
    private fun getActionStateFlow() = actionClickController.getStateObservable()
        .filter {
            (it is ActionEvent.ActionClicked) || (it is ActionEvent.NoAction) ||
                    (it == ActionEvent.AdsViewed(InterstitialActionType.AppLeft)) ||
                    (it == ActionEvent.DoingDefaultContentAction(InterstitialActionType.AppLeft))
        }.onEach { actionState ->
            when (actionState) {
                is ActionEvent.ActionClicked -> onActionRequested(actionState)
                is ActionEvent.NoAction -> {
                    // The name is reset only while an ad is ready, so a pending load keeps logging
                    // under its own action name.
                    if (loadedAd != null) actionName = "on_action"
                }

                else -> {
                    when (actionState) {
                        // If the activity stopped during the app-left ad, the flags are cleared
                        // and a fresh load starts; otherwise listeners are told ads are ready.
                        ActionEvent.AdsViewed(InterstitialActionType.AppLeft) -> {
                            actionClickController.reset()
                            if (activityStopped) {
                                pendingAction = false
                                activityStopped = false // Reset the flag
                                actionClickController.setFullscreen(true)
                                loadInterstitialInternal()
                            } else {
                                listeners.forEach { it.onAdsReady() }
                            }
                        }
                        ActionEvent.DoingDefaultContentAction(InterstitialActionType.AppLeft) -> {
                            listeners.forEach { it.onAdsReady() }
                        }
                        else -> Unit
                    }
                }
            }
        }.launchIn(scope)

    /**
     * With an ad ready, the action name and type are stored before showing so the full-screen and
     * paid callbacks report under this action.
     */
    private fun onActionRequested(action: ActionEvent.ActionClicked) {
        if (loadedAd != null) {
            actionHandled = false
            actionName = actionTypeToName(action.actionType)
            currentActionType = action.actionType
            showInterstitial()
        } else {
            // Without a ready ad, the click is passed back through onActionStateChanged after
            // hiding.
            actionClickController.hide()
            actionClickController.onActionStateChanged(action)
        }
    }

    /**
     * The previous retry is cancelled first so that at most one retry is pending. Example: the
     * first failure waits 1 s and moves the index to 1; the seventh and later failures all wait 5
     * min.
     */
    private fun handleInterstitialLoadFailed() {
        retryJob?.cancel()
        actionLoadingController.scheduleRetry(retryDelays[retryIndex])
        retryJob = scope.launch { runRetryJob(retryDelays[retryIndex]) }
        if (retryIndex < retryDelays.size - 1) retryIndex++
        isLoading = false
        loadedAd = null
    }

    private fun loadInterstitialInternal() {
        scope.launch {
            prebidController.loadAd(blockRequestFunction = {
                handleInterstitialLoadFailed()
            }) {
                loadInterstitialInternalImpl()
            }
        }
    }

    /**
     * Runs only after the prebid loader invokes its load lambda; with no bound activity it asserts
     * and returns before any state changes.
     */
    private fun loadInterstitialInternalImpl() {
        interstitialEvents.logLoadStarted(actionName)

        val activity = activityRef?.get() ?: run {
            SoftAssert.fail("Activity is null")
            return
        }

        isLoading = true
        actionLoadingController.onLoadStateChanged(InterstitialLoadingState.InterstitialLoadingNow)

        // The same loadAdTimeout value serves as the HTTP timeout here and as the delay of the
        // timeout coroutine below.
        val applovinConsentedAdRequest = with(AdMobRequestFactory) {
            buildRequest(persistCcpaConsent(activity)).setHttpTimeoutMillis(
                adConfig.loadAdTimeout.toInt()
            ).build()
        }
        analytics.trackRepeatedRequest("interstitial")

        // loadJob is assigned before InterstitialAd.load is called, so the load callbacks always
        // see this attempt's timeout job.
        scope.launch {
            loadJob = launch {
                // If no callback cancels this job first, the timeout logs a cancel and takes the
                // normal failure path, retries included.
                delay(adConfig.loadAdTimeout)
                interstitialEvents.logLoadTimeout(actionName)
                analytics.trackLoadCancelled(actionName, "interstitial")
                handleInterstitialLoadFailed()
            }

            InterstitialAd.load(
                activity, adConfig.adUnit, applovinConsentedAdRequest, AdLoadCallback2()
            )
        }
    }

    /**
     * Each value the initializer emits starts a load; with the experiment on, the initializer is
     * subscribed on the IO scheduler.
     */
    private fun runInitialization() = googleInitializer.runInitialization().let {
        if (experimentEnabled) it.subscribeOn(Schedulers.io()) else it
    }.asFlow().onEach {
        loadInterstitialInternal()
    }.launchIn(scope)

    /**
     * coroutineScope waits for the delayed child, so cancelling retryJob also cancels the pending
     * reload.
     */
    private suspend fun runRetryJob(retryDelay: Long) {
        interstitialEvents.logRetryScheduled(retryDelay)

        coroutineScope {
            launch(Dispatchers.Main.immediate) {
                delay(retryDelay)
                loadInterstitialInternal()
            }
        }
    }

    /**
     * Does nothing unless both an activity and an ad are present.
     */
    private fun showInterstitial() {
        val activity = activityRef?.get()
        if (activity != null && loadedAd != null) {
            interstitialEvents.logShown(actionName)
            bannerAdController.visibility = View.GONE
            loadedAd?.apply {
                // The callbacks capture loadedAd and mediationAdapterName when they are
                // constructed, so they must be created before loadedAd is cleared below.
                fullScreenContentCallback = AdFullScreenCallback()
                onPaidEventListener = PaidEventCallback()
                show(activity)
                activity.overridePendingTransition(
                    R.anim.slide_in_to_left_long, 0
                )
            }
            // Clearing the ad means a second click before the next load finishes falls back to the
            // action controller.
            loadedAd = null
            if (actionCriterion.isExperimentCEnabled || actionCriterion.isExperimentBEnabled || actionCriterion.isExperimentAEnabled || actionCriterion.isExperimentDEnabled) {
                actionClickController.hide()
            }
            actionName = "on_action"
        }
    }

    /**
     * Clears the click history, cancels every coroutine of the scope and detaches from the
     * activity; the scope cannot be relaunched after this.
     */
    override fun load() {
        shownAds.clear()
        scope.cancel()
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        activityRef = null
    }

    /**
     * The activity reference must be set first, since the loads started by runInitialization read
     * it.
     */
    override fun bindActivity(activity: Activity) {
        activityRef = WeakReference(activity)
        getActionStateFlow()
        runInitialization()
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    override fun removeListener(listener: AdsReadyListener) {
        listeners.remove(listener)
    }

    /**
     * Reports isAppLeft, not whether an ad is ready.
     */
    override fun isLoaded(): Boolean {
        return isAppLeft
    }

    override fun addListener(listener: AdsReadyListener) {
        listeners.add(listener)
    }

    private inner class AdLoadCallback2 : InterstitialAdLoadCallback() {

        override fun onAdLoaded(interstitialAd: InterstitialAd) {
            // Ignore results that arrive after the load timeout has fired
            if (loadJob?.isCompleted == true) return
            // The timeout and any pending retry are cancelled because this attempt succeeded.
            loadJob?.cancel()
            retryJob?.cancel()
            mediationAdapterName = interstitialAd.responseInfo.mediationAdapterClassName
            actionLoadingController.onLoadStateChanged(InterstitialLoadingState.InterstitialLoaded)
            val adapterResponse = interstitialAd.responseInfo.loadedAdapterResponseInfo

            analytics.trackAdLoaded(
                actionName,
                mediationAdapterName,
                adapterResponse?.latencyMillis,
                "interstitial",
                isCustomBidding = true
            )
            isLoading = false
            // Success resets the backoff, so the next failure waits 1 s again.
            retryIndex = 0
            loadedAd = interstitialAd
            interstitialEvents.logLoaded(interstitialAd, actionName)
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            // Same late-result guard as onAdLoaded; the latency and adapter class come from the
            // first adapter response, if any.
            if (loadJob?.isCompleted == true) return
            loadJob?.cancel()

            interstitialEvents.logLoadFailed(actionName, loadAdError)

            val adapterResponse = loadAdError.responseInfo?.adapterResponses?.firstOrNull()
            val adapterLatencyMillis = adapterResponse?.latencyMillis

            val adapterResponse2 = loadAdError.responseInfo?.adapterResponses?.firstOrNull()
            val adapterClassName = adapterResponse2?.adapterClassName

            analytics.trackAdLoadFailed(
                actionName,
                loadAdError.toString(),
                loadAdError.message,
                "interstitial",
                adapterLatencyMillis,
                adapterClassName,
                isCustomBidding = true
            )
            handleInterstitialLoadFailed()
        }
    }

    /**
     * Attributes revenue to the action type current when the event fires, but to the adapter name
     * captured when the callback was created.
     */
    private inner class PaidEventCallback : OnPaidEventListener {
        private val adapterName = mediationAdapterName

        override fun onPaidEvent(adValue: AdValue) {
            interstitialEvents.logPaidEvent(actionTypeToName(currentActionType))

            analytics.trackRevenue(
                actionTypeToName(currentActionType),
                adValue.valueMicros.toDouble(),
                adValue.precisionType,
                adapterName,
                "interstitial",
                isCustomBidding = true
            )
        }
    }

    private inner class AdFullScreenCallback : FullScreenContentCallback() {
        /**
         * Captured when the callback is created in showInterstitial, before loadedAd is cleared.
         */
        private val ad: InterstitialAd? = loadedAd
        private val adapterName = mediationAdapterName

        override fun onAdClicked() {
            // A given ad instance is counted as clicked only once, however many click callbacks
            // arrive.
            if (!shownAds.contains(ad)) {
                interstitialEvents.logClick(actionTypeToName(currentActionType))

                analytics.trackAdRequest(
                    actionTypeToName(currentActionType),
                    adapterName,
                    "interstitial",
                    isCustomBidding = true
                )

                if (appLeftKillingCriterion.isFeatureEnabled && currentActionType == InterstitialActionType.AppLeft) isAppLeft =
                    true
                shownAds.add(ad)
            }
        }

        /**
         * Restores the banner hidden in showInterstitial and emits AdsViewed for the current type,
         * which for AppLeft drives the event-flow handler above.
         */
        override fun onAdDismissedFullScreenContent() {
            bannerAdController.visibility = View.VISIBLE
            actionClickController.onAdsViewed(ActionEvent.AdsViewed(currentActionType))
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            bannerAdController.visibility = View.VISIBLE
            // The pending action goes on as after a dismissal.
            actionClickController.onAdsViewed(ActionEvent.AdsViewed(currentActionType))
            // A show failure reloads immediately, whatever the action type.
            loadInterstitialInternal()
            interstitialEvents.logShowFailed(actionTypeToName(currentActionType), adError)
        }

        override fun onAdImpression() {
            interstitialEvents.logImpression(actionTypeToName(currentActionType))

            analytics.trackAdShown(
                actionTypeToName(currentActionType),
                adapterName,
                "interstitial",
                isCustomBidding = true
            )
        }

        override fun onAdShowedFullScreenContent() {
            // For app-left ads the next load waits for AdsViewed(AppLeft) after the activity
            // stops; other types preload right away.
            if (currentActionType != InterstitialActionType.AppLeft) loadInterstitialInternal() else {
                cooldownManager.setShowed(true)
                pendingAction = true
            }
            activityRef?.get()?.let {
                adShownTracker.showToast(it, currentActionType)
            }
        }

    }
}
