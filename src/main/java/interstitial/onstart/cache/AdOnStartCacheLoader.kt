/*
 * Keeps a cached on-start ad fresh and retries failed loads with growing waits, leaving loading,
 * preparing, clearing and banner attaching to subclasses. The loaded time in loadedAtMs drives the
 * expiry check. After a failure, a single retry job on the main scope waits the delay picked by
 * retryIndex and then calls prepareAd on the given loader. A new failure replaces any retry still
 * pending.
 */
package interstitial.onstart.cache

import android.app.Activity
import android.os.SystemClock
import ad.container.AdDisplayController
import app.coroutines.DispatcherProvider
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging3.logAdOnStart

/**
 * Sentinel for loadedAtMs meaning no load time is recorded; while it holds, isLoadedAdExpired
 * reports false and clears nothing.
 */
internal const val TIME_UNDEFINED: Long = 0L

/**
 * Controls ad loading, and preparing based on cached ad or ad load with delay logic
 *
 */
abstract class AdOnStartCacheLoader {

    /**
     * Compared with SystemClock.elapsedRealtime, so it must be set in that same time base.
     */
    var loadedAtMs = 0L
    var loadJob: Job? = null
    var retryJob: Job? = null
        private set
    val scope = MainScope()

    /**
     * Index into retryDelays; only this class changes it, and here it only grows, stopping at the
     * last index.
     */
    var retryIndex = 0
        private set
    /**
     * Waits in milliseconds, used in order as failures repeat; once the index reaches the end, the
     * 300000 ms entry is reused.
     */
    private val retryDelays = listOf(
        1000L,  //first retry
        3000L,
        5000L,
        25000L,
        60000L,
        300000L //5 minutes
    )
    var isShowing: Boolean = false
    val loaderState = CompositeDisposable()
    var placements = emptyArray<String>()

    abstract fun attachBannerController(activity: Activity, bannerAdController: AdDisplayController)

    abstract fun loadAdWithDelay(activity: Activity)

    abstract fun prepareAd(activity: Activity)


    abstract fun clearLoadedAd()

    /**
     * If the loaded ad outlived its lifetime, the ad is cleared and the load time is reset
     */
    open fun isLoadedAdExpired(
        activity: Activity,
        lifetimeMs: Long,
        delayBeforeLoadingMs: Long,
        adOnStartCacheLoader: AdOnStartCacheLoader,
        dispatchersProvider: DispatcherProvider
    ): Boolean {
        // Example: loadedAtMs 10000, now 40000, lifetime 30000 gives 30000 >= 30000, so the ad is
        // expired and cleared.
        return if (loadedAtMs != TIME_UNDEFINED) {
            val currentTimeMs = SystemClock.elapsedRealtime()
            val adTtlExpired = (currentTimeMs - loadedAtMs) >= lifetimeMs
            logAdOnStart("isLoadedAdExpired = $adTtlExpired")
            if (adTtlExpired) {
                clearLoadedAd()
                // Reset so later checks return false until a new load time is recorded.
                loadedAtMs = TIME_UNDEFINED
            }
            adTtlExpired
        } else {
            false
        }
    }

    /** Schedules the next load try, waiting longer and longer between subsequent tries */
    open fun handleAdOnStartLoadFailed(
        activity: Activity,
        adOnStartCacheLoader: AdOnStartCacheLoader,
        dispatchersProvider: DispatcherProvider
    ) {
        // Cancelling first keeps at most one retry pending.
        retryJob?.cancel()
        retryJob = scope.launch {
            val retryDelay = retryDelays[retryIndex]
            loadAfterDelay(
                retryDelay = retryDelay,
                activity = activity,
                adOnStartCacheLoader = adOnStartCacheLoader,
                dispatchersProvider = dispatchersProvider
            )
        }
        // With six delays the index stops at 5, so it never runs past the list.
        if (retryDelays.size - 1 > retryIndex) {
            retryIndex++
        }
    }

    /** Handles schedule next ad loading try in future*/
    private suspend fun loadAfterDelay(
        retryDelay: Long,
        activity: Activity,
        adOnStartCacheLoader: AdOnStartCacheLoader,
        dispatchersProvider: DispatcherProvider
    ) {
        logAdOnStart("Next try of loading after $retryDelay")
        // coroutineScope waits for the child launch, so cancelling retryJob also cancels the
        // pending delay and prepareAd call.
        coroutineScope {
            // The delay and the prepareAd call run on the computation dispatcher, not the main
            // thread.
            launch(dispatchersProvider.computationDispatcher) {
                delay(retryDelay)
                logAdOnStart("start loadAd \u043f\u043e\u0441\u043b\u0435 \u043e\u0436\u0438\u0434\u0430\u043d\u0438\u044f")
                adOnStartCacheLoader.prepareAd(activity)
            }
        }
    }

    companion object
}
