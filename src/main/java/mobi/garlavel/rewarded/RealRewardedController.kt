/*
 * Keeps a small cache of rewarded ads and shows them on request, reporting every load and show
 * event to analytics and to rewardedStateFlow. attachWithCacheLimit stores the activity and starts
 * the lazy SDK initializer; once that emits, adsState is collected and each emitted state may
 * trigger one more load after a two-second delay, so the cache fills one ad at a time up to its
 * limit. loadAd suspends until the load callback or a timeout job resumes it. showAd takes a
 * cached ad or waits for a load. All shared state (loadingInProgress, activityRef, adsState) is
 * touched from coroutines on MainScope.
 */
package mobi.garlavel.rewarded

import android.app.Activity
import android.content.Context
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.util.GoogleUtils
import co.`milavia`.bricks.ads.util.init.lazy.GoogleInitializer
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import javax.inject.Named
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.JvmInline
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import mobi.garlavel.R
import mobi.garlavel.core.ads.rewarded.RewardedController
import mobi.garlavel.core.ads.rewarded.RewardedState
import mobi.garlavel.interstitial.FullscreenAdAnalytics
import timber.log.Timber

/**
 * RealRewardedController - loads rewarded ads into a cache and shows them when requested.
 */
internal class RealRewardedController(
    private val isBackgroundInitSdk: Boolean,
    @Named("app_google_initializer") private val googleInitializer: GoogleInitializer,
    private val adAnalytics: FullscreenAdAnalytics,
    private val context: Context,
    timeoutSeconds: Long,
    private val adCacheSizeFromCriterion: Long,
    private val adUnit: String,
    private val adPlacement: String,
) : RewardedController {

    private companion object {
        const val REWARDED_TAG = "REWARDED_TAG"

        const val DELAY_LOAD_TO_CACHE_MLS = 2000L
    }

    /**
     * For example, timeoutSeconds = 30 gives 30000 ms before a pending load is reported as timed
     * out.
     */
    private val timeoutMillis = TimeUnit.SECONDS.toMillis(timeoutSeconds)

    /**
     * Response ids whose click was already reported, so repeated clicks on one ad are counted
     * once; cleared on detach.
     */
    private val clickedAdIds = ArrayList<AdResponseId>()
    /**
     * Created with no replay and no buffer, so events emitted while nobody collects are lost, and
     * emit suspends until current collectors take the value.
     */
    override val rewardedStateFlow: MutableSharedFlow<RewardedState> = MutableSharedFlow()

    private class AdsState(val ads: List<RewardedAd>, val limit: Long) {
        // Always unequal, so MutableStateFlow never drops an emission as a duplicate; re-emitting
        // an unchanged state still re-runs onAdsStateChanged, which is how a failed load gets
        // retried.
        override fun equals(other: Any?): Boolean {
            return false
        }

        override fun hashCode(): Int {
            return 31 * ads.hashCode() + limit.hashCode()
        }

        override fun toString(): String {
            return "AdsState(ads=$ads, limit=$limit)"
        }
    }

    /**
     * Held weakly so the controller does not keep a finished activity alive; loads and shows stop
     * when it is gone.
     */
    private var activityRef: WeakReference<Activity>? = null
    /**
     * Set in loadAd and cleared only by the load callback or the timeout, so at most one request
     * is in flight.
     */
    private var loadingInProgress = false
    private var scope: CoroutineScope = MainScope()
    private val adsState = MutableStateFlow(AdsState(emptyList(), adCacheSizeFromCriterion))

    override fun attachWithCacheLimit(activity: Activity, adCacheLimit: Long) {
        activityRef = WeakReference(activity)

        updateAdsState(newLimit = adCacheLimit)

        // The limit was already applied above; only the SDK start is skipped while a request is
        // pending.
        if (loadingInProgress) return
        // A limit of zero or less means no ads may be shown, so the SDK is not started at all.
        if (adCacheLimit <= 0L) {
            Timber.tag(REWARDED_TAG).d("Exceeded the limit for viewing ads, sdk will not be initialized")
            return
        }

        // lazy google initializer
        // initialization is asynchronous; ad state updates are collected once it has finished
        tryInitializeSdk()
    }

    override fun detach() {
        // Limit 0 makes onAdsStateChanged return at once, stopping refills; cached ads and the
        // scope are kept.
        updateAdsState(newLimit = 0L)
        clickedAdIds.clear()
    }

    /**
     * Three paths: show a cached ad; start a load and retry once the cache is non-empty; or, if a
     * load is already pending, wait for its next LoadState event and retry.
     */
    override suspend fun showAd() {
        val ad = takeAd()
        if (ad != null) {
            showLoadedAd(ad)
        } else if (!loadingInProgress) {
            val isLoading = loadAdAndRefill()
            // Load failed, timed out or had no activity; the call returns without showing
            // anything.
            if (!isLoading) return
            // onAdLoaded adds the ad through a launched coroutine, so the cache may still be empty
            // when loadAdAndRefill returns.
            adsState.filter { it.ads.isNotEmpty() }.first()
            showAd()
        } else {
            // wait for load
            rewardedStateFlow.filter { it is RewardedState.LoadState }.first()
            // call again after loading
            showAd()
        }
    }

    override fun updateCacheSizeLimit(adCacheLimit: Long) {
        updateAdsState(newLimit = adCacheLimit)
    }

    // takes the first cached ad out of the cache, or returns null if the cache is empty
    private fun takeAd(): RewardedAd? {
        // Assigns value directly instead of going through updateAdsState, so the ad leaves the
        // cache before the caller shows it. Example: 2 ads with limit 3 become 1 ad with limit 2.
        val ads = adsState.value.ads
        val currentAd = ads.firstOrNull()
        currentAd?.let { adsState.value = AdsState(ads.drop(1), clampCacheLimit(adsState.value.limit - 1)) }
        return currentAd
    }

    private fun clampCacheLimit(cacheLimit: Long): Long {
        // Keeps the limit within 0..adCacheSizeFromCriterion; with a criterion of 3, 5 becomes 3,
        // -1 becomes 0 and 2 stays 2.
        return maxOf(minOf(adCacheSizeFromCriterion, cacheLimit), 0)
    }

    private suspend fun loadAdAndRefill(): Boolean {
        val isAdLoaded = loadAd()
        if (!isAdLoaded) {
            // Re-emits the unchanged state; because AdsState never compares equal, the collector
            // runs again and retries after the delay while the cache is below its limit.
            updateAdsState()
        }
        return isAdLoaded
    }

    // loads one more ad into the cache while the cache is below its limit
    private suspend fun onAdsStateChanged(state: AdsState) {
        val currentAds = state.ads
        Timber.tag(REWARDED_TAG).d("State is updated, ads count: ${currentAds.size}, limit ${state.limit}")
        // A limit of 0 after detach always returns here.
        if (currentAds.size >= state.limit) return

        Timber.tag(REWARDED_TAG).d("Start load ad to cache after ${DELAY_LOAD_TO_CACHE_MLS} mls")
        delay(DELAY_LOAD_TO_CACHE_MLS)

        loadAdAndRefill()
    }

    /**
     * Load rewarded ads and cache them for future display time
     * @return true - a new ad has been loaded
     *          false - the ad failed to load or timed out, or was not requested because there is no activity
     *          or because another loading is already in progress
     */
    private suspend fun loadAd(): Boolean {
        // A second caller gets false at once rather than waiting for the pending request.
        if (loadingInProgress) {
            return false
        }
        // The activity is needed to read the consent string for the request.
        val activity = activityRef?.get() ?: run {
            SoftAssert.fail("Activity is null")
            return false
        }

        // Set before suspending so concurrent callers and the refill loop see the request as
        // pending.
        loadingInProgress = true

        // Whichever finishes first, the timeout job or LoadCallback, resumes the continuation; the
        // callback checks timeoutJob.isCompleted so it does nothing after a timeout.
        return suspendCoroutine { continuation ->
            val timeoutJob = scope.launch {
                delay(timeoutMillis)
                loadingInProgress = false
                Timber.tag(REWARDED_TAG).d("Ad failed timeout")
                adAnalytics.onFullscreenAdNetworkTimedOut(adPlacement = adPlacement, type = "rewarded")
                rewardedStateFlow.emit(RewardedState.LoadState.AdFailedTimeout())
                continuation.resume(false)
            }

            val iabConsentString = GoogleUtils.getIabCcpaConsentString(activity)
            val request = GoogleUtils.createAdRequestWithNetworkExtrasBundle(iabConsentString).build()
            Timber.tag(REWARDED_TAG).d("Rewarded ad: start loading")
            adAnalytics.onFullscreenAdNetworkRequested(
                type = "rewarded"
            )
            // The load is started from a coroutine on MainScope, so it runs on the main thread.
            scope.launch {
                RewardedAd.load(context, adUnit, request, LoadCallback(timeoutJob, continuation))
            }
        }
    }

    private fun tryInitializeSdk() {
        Timber.tag(REWARDED_TAG).d("Rewarded ad: start google Initializer init")
        // Each attach with a positive limit calls this again; collectStateUpdates keeps a repeat
        // from adding a second collector.
        var observable = googleInitializer.runInitialization()
        // subscribeOn moves only the initializer work to the io scheduler; onEach still runs on
        // MainScope.
        if (isBackgroundInitSdk) observable = observable.subscribeOn(Schedulers.io())
        observable
            .asFlow()
            .onEach {
                rewardedStateFlow.emit(RewardedState.SdkInitialized)
                // adsState.collect never completes, so this onEach stays suspended here for the
                // life of the scope.
                collectStateUpdates()
            }
            .launchIn(scope)
    }

    private fun showLoadedAd(ad: RewardedAd) {
        val activity = activityRef?.get() ?: run {
            Assert.fail("showInterstitialAd activity is null")
            return
        }

        Timber.tag(REWARDED_TAG).d("Rewarded ad: show int")
        val responseId = ad.responseInfo.responseId
        // Emitted from a coroutine so this non-suspending method need not wait for collectors.
        scope.launch { rewardedStateFlow.emit(RewardedState.ShowAdCalled(responseId)) }

        ad.fullScreenContentCallback = FullScreenCallback(responseId!!)
        ad.onPaidEventListener = PaidEventListener(responseId)
        // The lambda runs when the user earns the reward.
        ad.show(activity) { rewardedItem -> onUserRewarded(ad, responseId, rewardedItem) }
        // Applies the slide-in animation to the activity transition that showing the ad started.
        activity.overridePendingTransition(R.anim.slide_in_to_left_long, 0)
    }

    private fun onUserRewarded(ad: RewardedAd, adResponseId: String, rewardedItem: RewardItem) {
        Timber.tag(REWARDED_TAG).d(
            "Rewarded competed, " +
                "rewardedItem.type = ${rewardedItem.type}, " +
                "rewardedItem.amount = ${rewardedItem.amount}"
        )
        adAnalytics.onFullscreenAdRewarded(
            adPlacement = adPlacement,
            adId = ad.responseInfo.responseId,
            adUnit = ad.adUnitId
        )
        scope.launch {
            rewardedStateFlow.emit(RewardedState.UserEarnedReward(adResponseId))
        }
    }

    // if exist one or more collectors, then updates will come automatically and it should be called only once
    private suspend fun collectStateUpdates() {
        // A nonzero subscription count means a collector already exists and will receive updates,
        // so a second one would start duplicate loads.
        if (adsState.subscriptionCount.value > 0) return
        adsState.collect { onAdsStateChanged(it) }
    }

    private fun updateAdsState(newAds: List<RewardedAd>? = null, newLimit: Long? = null) {
        // The launched coroutine reads adsState.value when it runs, not when called, and null
        // arguments keep the current ads or limit. Example: newLimit = 10 with a criterion of 3
        // stores limit 3.
        scope.launch {
            val ads = newAds ?: adsState.value.ads
            val limit = newLimit?.let { clampCacheLimit(it) } ?: adsState.value.limit
            adsState.emit(AdsState(ads, limit))
        }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    internal inner class LoadCallback(
        private val timeoutJob: Job,
        private val continuationResult: Continuation<Boolean>,
    ) : RewardedAdLoadCallback() {
        override fun onAdLoaded(rewardedAd: RewardedAd) {
            // After a timeout the continuation was already resumed, so a late result is ignored.
            if (timeoutJob.isCompleted) return
            timeoutJob.cancel()
            Timber.tag(REWARDED_TAG).d("Rewarded ad loaded: ${rewardedAd.responseInfo.adapterResponses}")
            scope.launch {
                rewardedStateFlow.emit(RewardedState.LoadState.AdLoaded(rewardedAd.responseInfo.responseId))
            }

            val loadedAdapterResponseInfo = rewardedAd.responseInfo.loadedAdapterResponseInfo
            adAnalytics.onFullscreenAdLoaded(
                adPlacement = adPlacement,
                adapterName = "Admob",
                latency = loadedAdapterResponseInfo?.latencyMillis,
                type = "rewarded"
            )
            // Cleared before the state update so the refill that the new state triggers can start
            // another load.
            loadingInProgress = false
            // The list is built from the cache as it is now; the launched emit stores it later.
            updateAdsState(adsState.value.ads + listOf(rewardedAd))
            continuationResult.resume(true)
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            if (timeoutJob.isCompleted) return
            timeoutJob.cancel()
            Timber.tag(REWARDED_TAG).d("Rewarded ad failed to load: ${loadAdError.message}")
            // Cleared before resuming so loadAdAndRefill's retry and showAd can start a new
            // request.
            loadingInProgress = false
            scope.launch { rewardedStateFlow.emit(RewardedState.LoadState.AdFailedToLoad(loadAdError.responseInfo?.responseId)) }
            val error = loadAdError.toString()
            val message = loadAdError.message
            val lastAdapterResponse = loadAdError.responseInfo?.adapterResponses?.lastOrNull()
            // Latency and adapter class name come from the last adapter response; both are null if
            // the error has no response info.
            val delay = lastAdapterResponse?.latencyMillis
            val adNetworkId = lastAdapterResponse?.adapterClassName
            adAnalytics.onFullscreenAdNetworkFailed(
                adPlacement = adPlacement,
                errorInfo = error,
                errorInfoMessage = message,
                type = "rewarded",
                latencyMs = delay,
                adapterName = adNetworkId
            )
            continuationResult.resume(false)
        }
    }

    internal inner class FullScreenCallback(private val adResponseId: String) : FullScreenContentCallback() {
        override fun onAdClicked() {
            // AdResponseId compares by string value, so contains finds an earlier click on the
            // same response.
            if (!clickedAdIds.contains(AdResponseId(adResponseId))) {
                Timber.tag(REWARDED_TAG).d("Rewarded ad: clicked")
                scope.launch { rewardedStateFlow.emit(RewardedState.AdClicked(adResponseId)) }
                adAnalytics.onFullscreenAdClicked(
                    adPlacement = adPlacement,
                    adapterName = "Admob",
                    type = "rewarded"
                )
                clickedAdIds.add(AdResponseId(adResponseId))
            }
        }

        override fun onAdDismissedFullScreenContent() {
            Timber.tag(REWARDED_TAG).d("Rewarded ad: viewed and closed")
            scope.launch { rewardedStateFlow.emit(RewardedState.AdDismissedFullScreenContent(adResponseId)) }
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            Timber.tag(REWARDED_TAG).d("Rewarded ad: onAdFailedToShowFullScreenContent, adError = $adError")
            scope.launch { rewardedStateFlow.emit(RewardedState.AdFailedToShowFullScreenContent(adResponseId)) }
        }

        override fun onAdImpression() {
            Timber.tag(REWARDED_TAG).d("Rewarded ad: impression")
            scope.launch { rewardedStateFlow.emit(RewardedState.AdImpression(adResponseId)) }
            adAnalytics.onFullscreenAdShown(
                adPlacement = adPlacement,
                adapterName = "Admob",
                type = "rewarded"
            )
        }

        override fun onAdShowedFullScreenContent() {
            Timber.tag(REWARDED_TAG).d("Rewarded ad: showed")
            scope.launch { rewardedStateFlow.emit(RewardedState.AdShowedFullScreenContent(adResponseId)) }
        }
    }

    internal inner class PaidEventListener(private val adResponseId: String) : OnPaidEventListener {
        override fun onPaidEvent(adValue: AdValue) {
            Timber.tag(REWARDED_TAG).d("Rewarded ad: onPaidEvent")
            // Each paid event is reported; the micros value is only converted to Double, not
            // scaled.
            scope.launch { rewardedStateFlow.emit(RewardedState.PaidEvent(adResponseId)) }
            adAnalytics.onFullscreenAdPaid(
                adPlacement = adPlacement,
                adValue = adValue.valueMicros.toDouble(),
                adValuePrecisionType = adValue.precisionType,
                adapterName = "Admob",
                type = "rewarded"
            )
        }
    }

    /**
     * Wraps the response id so the click list holds a distinct type that compares by the wrapped
     * string.
     */
    @JvmInline
    private value class AdResponseId(val value: String)
}
