/*
 * Starts, at most once, a repeating job that takes a thread snapshot, pairs it with the latest
 * banner state from the crash-log watcher and hands both to the logs facade. init reads the
 * feature flag and interval, then subscribes to a chain that builds the dump on the computation
 * scheduler. After each completion it resubscribes with a fixed delay. initialized is set only
 * once the feature is enabled, so a call made while disabled lets a later call start the job.
 */
package mobi.garlavel.analytics.threads

import co.`milavia`.bricks.rx.exSubscribe
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.logs.LogsFacade
import mobi.garlavel.analytics.logs.LogsInfoWatcher
import mobi.garlavel.analytics.logs.crash.BannerAdInfo
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

/**
 * Periodically collects information about all threads and sends it to the logs.
 */
@Singleton
class ThreadsInfoSender @Inject constructor(
    private val threadsDumpCreator: ThreadsDumpCreator,
    private val logsFacade: LogsFacade,
    private val logsInfoWatcher: LogsInfoWatcher,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) {
    private var initialized = false

    /**
     * repeatWhen emits on this stream each time the source completes. Delaying those signals by
     * the interval starts the next snapshot that many seconds after the previous one ends; with
     * 60, a dump arrives about once a minute plus collection time.
     */
    private fun delayRepeat(intervalInSeconds: Long, objectObservable: Observable<Any>): ObservableSource<Any> {
        return objectObservable.delay(intervalInSeconds, TimeUnit.SECONDS)
    }

    /**
     * Copies the banner fields from the crash info current at send time, so each dump carries the
     * banner state of the moment it is sent.
     */
    private fun sendDump(dump: ThreadsDumpCreator.Dump) {
        val crashInfo = logsInfoWatcher.getCrashLogsInfo()
        val info = BannerAdInfo(
            crashInfo.bannerLastSuccess,
            crashInfo.bannerLastFailed,
            crashInfo.bannerLastLoading,
            crashInfo.bannerLastAction,
            crashInfo.bannerLastShown,
            crashInfo.bannerLastActionTimeSeconds
        )
        logsFacade.threadsDump(dump, info)
    }

    fun init() {
        if (initialized) {
            return
        }
        val threadsAnalyticsParams = appFeaturesHelper.threadsAnalyticsParams
        if (!threadsAnalyticsParams.isEnabled) {
            return
        }
        initialized = true
        val threadsDumpCreationTimeIntervalInSeconds = threadsAnalyticsParams.threadsDumpCreationTimeIntervalInSeconds
        val observable = threadsDumpCreator.dump
            .subscribeOn(Schedulers.computation())
            .repeatWhen { observable: Observable<Any> ->
                delayRepeat(
                    threadsDumpCreationTimeIntervalInSeconds,
                    observable
                )
            }
        // No observeOn is applied, so sendDump runs on the computation thread that produced the
        // dump.
        observable.exSubscribe(Consumer { dump -> sendDump(dump) })
    }
}
