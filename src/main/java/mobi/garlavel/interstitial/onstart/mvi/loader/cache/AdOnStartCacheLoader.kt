/*
 * Base for loading a cached on-start ad, with subclasses supplying loading, showing and clearing.
 * After a failed load, handleAdOnStartLoadFailed schedules the next loadAd call after a delay that
 * grows with each failure. isLoadedAdExpired compares elapsed time since loadedTime against a
 * lifetime, and clears the ad once it has expired.
 */
package mobi.garlavel.interstitial.onstart.mvi.loader.cache

import android.app.Activity
import android.os.SystemClock
import co.`milavia`.bricks.app.logs.logAdOnStart
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Singleton
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.main.ad.BannerAdController

@Singleton
abstract class AdOnStartCacheLoader {
    var timeoutJob: Job? = null
    var retryPos = 0
    var retryJob: Job? = null
    var loadedTime: Long = 0
    var isCacheAdLoading: Boolean = false
    var tappedList = arrayOf<String>()
    var compositeDisposable: CompositeDisposable = CompositeDisposable()
    val scope = MainScope()

    /**
     * Retry delays in milliseconds, indexed by retryPos.
     */
    private val delays: List<Long> = listOf(
        1000 * 1,
        1000 * 3,
        1000 * 5,
        1000 * 25,
        1000 * 60,
        1000 * 60 * 5
    )

    abstract fun loadAdWithDelay(activity: Activity)

    abstract fun loadAd(activity: Activity)

    abstract fun hasColdInterstitial(): Boolean

    abstract fun showAd(activity: Activity, bannerAdController: BannerAdController)

    abstract fun clearAd()

    open fun handleAdOnStartLoadFailed(
        activity: Activity,
        adOnStartCacheLoader: AdOnStartCacheLoader,
        dispatchersProvider: CoroutinesDispatchersProvider
    ) {
        // Cancelling first keeps at most one retry pending.
        retryJob?.cancel()
        retryJob = scope.launch {
            // The delay is read before retryPos advances. The first failure waits 1000 ms, the
            // second 3000 ms, and the sixth and every later one 300000 ms.
            loadWithRetryDelay(delays[retryPos], activity, adOnStartCacheLoader, dispatchersProvider)
        }
        if (retryPos < delays.size - 1) retryPos++
    }

    private suspend fun loadWithRetryDelay(
        retryDelay: Long,
        activity: Activity,
        adOnStartCacheLoader: AdOnStartCacheLoader,
        dispatchersProvider: CoroutinesDispatchersProvider
    ) {
        logAdOnStart("Next try of loading after $retryDelay")
        // coroutineScope keeps retryJob active until the delayed load finishes, so cancelling
        // retryJob also cancels the pending load.
        coroutineScope {
            launch(dispatchersProvider.mainDispatcher) {
                delay(retryDelay)
                logAdOnStart("start loadAd после ожидания")
                adOnStartCacheLoader.loadAd(activity)
            }
        }
    }

    open fun isLoadedAdExpired(
        activity: Activity,
        lifetimeMs: Long,
        delayBeforeLoadingMs: Long,
        adOnStartCacheLoader: AdOnStartCacheLoader,
        dispatchersProvider: CoroutinesDispatchersProvider
    ): Boolean {
        // A loadedTime of zero means no load time has been recorded, which counts as not expired.
        if (loadedTime == 0L) {
            return false
        }

        // For example, with loadedTime 10000, now 70000 and a lifetime of 60000, the ad has
        // expired.
        val expired: Boolean = SystemClock.elapsedRealtime() - loadedTime >= lifetimeMs
        logAdOnStart("isLoadedAdExpired = $expired")
        if (expired) {
            clearAd()
            // Resetting to zero makes later calls return false until a new load time is recorded.
            loadedTime = 0
        }

        return expired
    }

    companion object {

    }
}
