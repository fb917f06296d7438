/*
 * Loads and shows a Google Mobile Ads interstitial when the user performs an action such as
 * sharing, saving, republishing, opening the feed or leaving the app. attach keeps the activity
 * weakly, collects the click controller's action state flow, runs Google initialization and then
 * loads an ad, and registers app-wide lifecycle callbacks; detach cancels the shared scope and
 * unregisters them. Each load races a timeout job, and both failures and timeouts go through
 * scheduleRetry, which steps through a growing list of delays. An ActionClicked state shows the
 * ready ad, or falls back to the default content action when none is loaded. The app-left case
 * uses flags shared by the ad callbacks, the state collector and the lifecycle hooks to choose
 * between restoring state and closing the app.
 */
package mobi.garlavel.interstitial.action.main.real

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.collection.ArraySet
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.util.GoogleUtils
import co.`milavia`.bricks.ads.util.init.lazy.GoogleInitializer
import app.lifecycle.ActivityLifecycleCallbacksAdapter
import com.applovin.adview.AppLovinFullscreenActivity
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import mobi.garlavel.R
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.interstitial.FullscreenAdAnalytics
import mobi.garlavel.interstitial.action.criterions.AppLeftKillingCriterion
import mobi.garlavel.interstitial.action.criterions.InterstitialActionCriterion
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionClickController
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionLoadingController
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialInActionAdController
import mobi.garlavel.interstitial.action.main.interfaces.OnAppLeftListener
import mobi.garlavel.interstitial.action.model.InterstitialActionState
import mobi.garlavel.interstitial.action.model.InterstitialActionType
import mobi.garlavel.interstitial.action.model.InterstitialActionType.AfterSharing
import mobi.garlavel.interstitial.action.model.InterstitialActionType.AppLeft
import mobi.garlavel.interstitial.action.model.InterstitialActionType.BeforeSharing
import mobi.garlavel.interstitial.action.model.InterstitialActionType.Feed
import mobi.garlavel.interstitial.action.model.InterstitialActionType.None
import mobi.garlavel.interstitial.action.model.InterstitialActionType.Republishing
import mobi.garlavel.interstitial.action.model.InterstitialActionType.Save
import mobi.garlavel.interstitial.action.model.InterstitialLoadingState
import mobi.garlavel.interstitial.action.utils.InterstitialActionLogger
import mobi.garlavel.interstitial.action.utils.InterstitialActionToastController
import mobi.garlavel.interstitial.onstart.managers.warmmanager.AdOnStartCooldownManager
import mobi.garlavel.main.ad.BannerAdController

/**
 * All state belongs to one MainScope created at construction, and every coroutine here runs in it.
 */
class RealInterstitialInActionAdController @Inject constructor(
    experimentsHelper: GarlaVelAppExperimentsHelper,
    prefs: Prefs,
    @Named("app_google_initializer") private val googleInitializer: GoogleInitializer,
    private val clickController: InterstitialActionClickController,
    private val loadingController: InterstitialActionLoadingController,
    private val analytics: FullscreenAdAnalytics,
    private val bannerController: BannerAdController,
    private val interstitialCriterion: InterstitialActionCriterion,
    private val appLeftKillingCriterion: AppLeftKillingCriterion,
    private val application: Application,
    private val cooldownManager: AdOnStartCooldownManager
) : InterstitialInActionAdController {

    /**
     * Captured by PaidEventHandler and FullScreenCallback when they are built, so each callback
     * keeps the adapter name that was current at show time.
     */
    private var mediationAdapterName: String? = null
    /**
     * Set when the attached activity stops while an app-left ad is showing. After that ad is
     * dismissed it selects restoring state over force-closing the app.
     */
    private var appLeftStopped = false
    /**
     * Gates both lifecycle hooks. It is cleared only on the restore path in observeActionState.
     */
    private var appLeftShowing = false
    /**
     * Set only by a click during an app-left show while the killing criterion is enabled. Nothing
     * in this class resets it.
     */
    private var adAppLeftClicked = false
    /**
     * Set from outside through setActionAppLeftClicked and cleared each time a loaded ad is about
     * to be shown.
     */
    private var actionAppLeftClicked = false

    /**
     * Read once, so the experiment value stays fixed for the life of this controller.
     */
    private val backgroundInitEnabled = experimentsHelper.backgroundThreadGoogleInitialization.isEnabled
    private val experiment = experimentsHelper.interstitialAction
    private val appLeftListeners = ArraySet<OnAppLeftListener>()

    // Delays in milliseconds between failed loads, advancing with each consecutive failure
    private val retryDelays = listOf<Long>(1_000, 3_000, 5_000, 25_000, 60_000, 300_000)
    /**
     * Non-null only between a successful load and its show. handleActionClicked treats it as the
     * readiness test.
     */
    private var loadedAd: InterstitialAd? = null
    private var activityRef: WeakReference<Activity>? = null
    private var adLoading = false
    /**
     * Index into retryDelays. It resets to 0 on success and stops at the last entry.
     */
    private var retryIndex = 0
    private var retryJob: Job? = null
    /**
     * A completed timeout job means the timeout path has already run, and the load callbacks then
     * ignore late results.
     */
    private var loadTimeoutJob: Job? = null
    /**
     * Ads whose click has already been reported, so each ad instance is counted at most once.
     * Cleared on detach.
     */
    private val shownAds = arrayListOf<InterstitialAd?>()

    private val toastController = InterstitialActionToastController()
    private val logger = InterstitialActionLogger()
    private var scope = MainScope()
    /**
     * Analytics label used for loads. It is switched to the action's label just before a show and
     * reset to "on_action" right after.
     */
    private var placement = "on_action"
    private var actionType: InterstitialActionType = None

    /**
     * Clears any leftover action state before this controller begins observing it.
     */
    init {
        clickController.dropInterstitialAction()
    }

    override fun addAppLeftListener(listener: OnAppLeftListener) {
        appLeftListeners.add(listener)
    }

    /**
     * activityRef must be set before initializeAndLoad, because loadAd reads it and gives up
     * without an activity.
     */
    override fun attach(activity: Activity) {
        activityRef = WeakReference(activity)
        observeActionState()
        initializeAndLoad()
        application.registerActivityLifecycleCallbacks(lifecycleCallback)
    }

    /**
     * Cancelling the scope stops the state collector and any pending retry or timeout job.
     */
    override fun detach() {
        shownAds.clear()
        scope.cancel()
        application.unregisterActivityLifecycleCallbacks(lifecycleCallback)
        activityRef = null
    }

    override fun getActionAppLeftClicked(): Boolean {
        return actionAppLeftClicked
    }

    val controllerScope: CoroutineScope get() = scope

    /**
     * For example, both BeforeSharing and AfterSharing map to "on_share", and Feed maps to
     * "in_feed".
     */
    fun getPlacementOfCurrentType(currentActionType: InterstitialActionType): String =
        when (currentActionType) {
            BeforeSharing, AfterSharing -> "on_share"
            Save -> "on_save"
            Republishing -> "on_repub"
            Feed -> "in_feed"
            AppLeft -> "on_app_left"
            InterstitialActionType.None -> "on_action"
        }

    /**
     * The adapter name is fixed when the handler is created. The placement is computed from
     * actionType when each paid event arrives.
     */
    private inner class PaidEventHandler : OnPaidEventListener {
        private val adapterName = mediationAdapterName

        override fun onPaidEvent(adValue: AdValue) {
            logger.onAdPaid(getPlacementOfCurrentType(actionType))
            analytics.onFullscreenAdPaid(
                getPlacementOfCurrentType(actionType),
                adValue.valueMicros.toDouble(),
                adValue.precisionType,
                adapterName,
                interstitialKind
            )
        }
    }

    private inner class AdLoadCallback : InterstitialAdLoadCallback() {
        override fun onAdLoaded(interstitialAd: InterstitialAd) {
            // When the timeout has already fired, it has already called scheduleRetry, so this
            // late ad is dropped rather than kept.
            val timeoutJob = loadTimeoutJob
            if (timeoutJob?.isCompleted == true) {
                return
            }
            // Stops the timeout and any pending retry so that a success is not followed by another
            // load.
            loadTimeoutJob?.cancel()
            retryJob?.cancel()
            mediationAdapterName = interstitialAd.responseInfo.mediationAdapterClassName
            loadingController.setLoadingState(
                InterstitialLoadingState.InterstitialLoaded
            )
            val latency = interstitialAd.responseInfo.loadedAdapterResponseInfo?.latencyMillis
            analytics.onFullscreenAdLoaded(
                placement,
                mediationAdapterName,
                latency,
                interstitialKind
            )
            adLoading = false
            // The next failure starts again from the first delay, 1,000 ms.
            retryIndex = 0
            loadedAd = interstitialAd
            logger.onAdLoaded(interstitialAd, placement)
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            val timeoutJob = loadTimeoutJob
            if (timeoutJob?.isCompleted == true) {
                return
            }
            loadTimeoutJob?.cancel()
            logger.onAdLoadFailed(placement, loadAdError)
            val error = loadAdError.toString()
            val errorMessage = loadAdError.message
            val responseInfo = loadAdError.responseInfo
            // Latency and adapter name come from the last entry in the adapter responses, when one
            // exists.
            val latency = responseInfo?.adapterResponses?.lastOrNull()?.latencyMillis
            val adapterName = responseInfo?.adapterResponses?.lastOrNull()?.adapterClassName
            analytics.onFullscreenAdNetworkFailed(
                placement,
                error,
                errorMessage,
                interstitialKind,
                latency,
                adapterName
            )
            scheduleRetry()
        }
    }

    private inner class FullScreenCallback : FullScreenContentCallback() {
        /**
         * Built in showLoadedAd before loadedAd is cleared, so ad refers to the ad being shown.
         */
        private val ad: InterstitialAd? = loadedAd
        private val adapterName = mediationAdapterName

        override fun onAdClicked() {
            if (shownAds.contains(ad).not()) {
                logger.onAdClicked(
                    getPlacementOfCurrentType(actionType)
                )
                analytics.onFullscreenAdClicked(
                    getPlacementOfCurrentType(actionType),
                    adapterName,
                    interstitialKind
                )
                if (appLeftKillingCriterion.appLeftKillingCriterionEnabled() && (actionType == AppLeft)) {
                    adAppLeftClicked = true
                }
                // Marks this ad so that repeated click callbacks are not reported again.
                shownAds.add(ad)
            }
        }

        override fun onAdDismissedFullScreenContent() {
            bannerController.setAdVisible(View.VISIBLE)
            // For an app-left ad, emitting AdsViewed(AppLeft) triggers the close-or-restore branch
            // in observeActionState.
            clickController.adViewed(InterstitialActionState.AdsViewed(actionType))
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            bannerController.setAdVisible(View.VISIBLE)
            // The pending action goes on as after a dismissal.
            clickController.adViewed(InterstitialActionState.AdsViewed(actionType))
            // loadedAd was cleared when show was called, so a new load is needed to have an ad
            // ready again.
            loadAd()
            logger.onAdShowFailed(
                getPlacementOfCurrentType(actionType), adError
            )
        }

        override fun onAdImpression() {
            logger.onAdImpression(
                getPlacementOfCurrentType(actionType)
            )
            analytics.onFullscreenAdShown(
                getPlacementOfCurrentType(actionType),
                adapterName,
                interstitialKind
            )
        }

        override fun onAdShowedFullScreenContent() {
            // Other action types start loading the next ad as soon as this one is on screen.
            // App-left ads reload only on the restore path after dismissal.
            if (actionType != AppLeft) {
                loadAd()
            } else {
                cooldownManager.setAppLeftInterstitialShowRecently(true)
                appLeftShowing = true
            }
            activityRef?.get()?.let {
                toastController.showToast(
                    it, actionType
                )
            }
        }
    }

    private fun observeActionState() {
        // Only ActionClicked, DefaultState and the two app-left outcomes pass. AdsViewed for other
        // action types is ignored here.
        clickController.actionStateFlow.filter {
            it is InterstitialActionState.ActionClicked || it is InterstitialActionState.DefaultState ||
                it == InterstitialActionState.AdsViewed(AppLeft) ||
                it == InterstitialActionState.DoingDefaultContentAction(AppLeft)
        }.onEach {
            when (it) {
                is InterstitialActionState.ActionClicked -> {
                    handleActionClicked(it)
                }
                is InterstitialActionState.DefaultState -> {
                    // The placement is reset only while an ad is ready.
                    if (loadedAd != null) {
                        placement = "on_action"
                    }
                }
                else -> {
                    if (it == InterstitialActionState.AdsViewed(AppLeft)) {
                        clickController.dropAdShowedAction()
                        // If the app's activity stopped during the app-left ad, the app stays
                        // open: flags are cleared, state is restored and a new load starts.
                        // Otherwise every listener is told to close the app.
                        if (appLeftStopped) {
                            appLeftShowing = false
                            appLeftStopped = false
                            clickController.setStateRestored(true)
                            loadAd()
                        } else {
                            appLeftListeners.forEach { listener ->
                                listener.forceClosingApp()
                            }
                        }
                    } else if (it == InterstitialActionState.DoingDefaultContentAction(AppLeft)) {
                        // The app-left action went the default way without an ad, so the listeners
                        // close the app.
                        appLeftListeners.forEach { listener ->
                            listener.forceClosingApp()
                        }
                    }
                }
            }
        }.launchIn(scope)
    }

    private val interstitialKind = "interstitial"

    override fun isAdAppLeftClicked(): Boolean {
        return adAppLeftClicked
    }

    override fun removeAppLeftListener(listener: OnAppLeftListener) {
        appLeftListeners.remove(listener)
    }

    override fun setActionAppLeftClicked() {
        actionAppLeftClicked = true
    }

    /**
     * Without a ready ad, the pending action is dropped and the default content action proceeds,
     * so the user's action is not held up.
     */
    private fun handleActionClicked(it: InterstitialActionState.ActionClicked) {
        if (loadedAd != null) {
            actionAppLeftClicked = false
            placement = getPlacementOfCurrentType(it.actionType)
            actionType = it.actionType
            showLoadedAd()
        } else {
            clickController.dropInterstitialAction()
            clickController.doingDefaultContentAction(it)
        }
    }

    /**
     * Example: the first failure waits 1,000 ms and moves the index to 1. The sixth and every
     * later failure waits 300,000 ms, because the index stays at 5. Any earlier pending retry is
     * cancelled so that only one remains.
     */
    private fun scheduleRetry() {
        retryJob?.cancel()
        val resultDelay = retryDelays[retryIndex]
        loadingController.currentRetry = resultDelay
        retryJob = scope.launch {
            awaitRetryDelay(resultDelay)
        }
        if (retryIndex < retryDelays.size - 1) {
            retryIndex += 1
        }
        adLoading = false
        // Clears any ad so that handleActionClicked falls back to the default action until a load
        // succeeds.
        loadedAd = null
    }

    private fun loadAd() {
        logger.onAdStartLoading(placement)
        val activity = activityRef?.get()

        // Without an activity nothing is loaded and no retry is scheduled, so loading stops until
        // something calls loadAd again.
        if (activity == null) {
            SoftAssert.fail("Activity is null")
            return
        }
        adLoading = true
        loadingController.setLoadingState(
            InterstitialLoadingState.InterstitialLoadingNow
        )

        // The HTTP timeout uses the same experiment value as the local timeout job below.
        val request = GoogleUtils.createAdRequestWithNetworkExtrasBundle(
            GoogleUtils.getIabCcpaConsentString(activity)
        ).setHttpTimeoutMillis(
            experiment.loadAdTimeout.toInt()
        ).build()

        analytics.onFullscreenAdNetworkRequested(interstitialKind)

        scope.launch {
            // The timeout job is assigned before load is called, so the load callbacks can check
            // it.
            loadTimeoutJob = launch {
                delay(experiment.loadAdTimeout)
                logger.onAdNetworkTimeout(placement)
                analytics.onFullscreenAdNetworkTimedOut(placement, interstitialKind)
                scheduleRetry()
            }
            InterstitialAd.load(
                activity, experiment.adUnit, request, AdLoadCallback()
            )
        }
    }

    /**
     * loadAd runs once for each item the initialization observable emits. With background
     * initialization enabled, it subscribes on the io scheduler.
     */
    private fun initializeAndLoad() {
        var initObservable = googleInitializer.runInitialization()
        if (backgroundInitEnabled) {
            initObservable = initObservable.subscribeOn(Schedulers.io())
        }
        initObservable.asFlow().onEach {
            loadAd()
        }.launchIn(scope)
    }

    private suspend fun awaitRetryDelay(resultDelay: Long) {
        logger.onAdRunRetryLoading(resultDelay)
        // coroutineScope suspends until the child finishes, so the retry job stays active until
        // the delayed loadAd has run.
        coroutineScope {
            launch(context = Dispatchers.Main.immediate) {
                delay(resultDelay)
                loadAd()
            }
        }
    }

    private fun showLoadedAd() {
        val activity = activityRef?.get()
        // Nothing happens unless both the activity and an ad are present.
        if (activity != null && loadedAd != null) {
            logger.onAdShowing(placement)
            bannerController.setAdVisible(View.GONE)

            loadedAd?.also {
                // Callbacks are attached before show so they capture the current ad and adapter
                // name.
                it.fullScreenContentCallback = FullScreenCallback()
                it.onPaidEventListener = PaidEventHandler()
                it.show(activity)
                activity.overridePendingTransition(R.anim.slide_in_to_left_long, 0)
            }
            // Cleared right after show so the same ad cannot be shown twice.
            loadedAd = null
            // The pending action is dropped only if at least one of these four criteria is
            // enabled.
            if (interstitialCriterion.isInterstitialOnSaveEnabled() || interstitialCriterion.isInterstitialOnRepublishingEnabled() ||
                interstitialCriterion.isInterstitialOnAppLeftEnabled() || interstitialCriterion.isInterstitialOnShareEnabled()
            ) {
                clickController.dropInterstitialAction()
            }
            placement = "on_action"
        }
    }

    private val lifecycleCallback = object : ActivityLifecycleCallbacksAdapter() {
        // While an app-left ad is showing, resuming the Google or AppLovin fullscreen activity
        // refreshes the recent-show cooldown flag.
        override fun onActivityResumed(activity: Activity) {
            super.onActivityResumed(activity)
            if (appLeftShowing && (activity is AdActivity || activity is AppLovinFullscreenActivity)) {
                cooldownManager.setAppLeftInterstitialShowRecently(true)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            // Only a stop of the attached activity counts, not stops of the ad's own activity.
            if (appLeftShowing && activity == activityRef?.get()) {
                appLeftStopped = true
            }
        }
    }
}
