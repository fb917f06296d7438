/*
 * Samples memory snapshots again and again while watching, and hands the collected list to the
 * logger when watching stops. startWatch subscribes to the snapshot source on the computation
 * scheduler. Each time that source completes, it subscribes again after the configured number of
 * seconds. Each snapshot goes to the collector. The first time saveChange returns false,
 * collection is switched off and the collector is reset, so later snapshots are ignored until
 * stopWatch.
 */
package mobi.garlavel.analytics.system.memory

import co.`milavia`.bricks.rx.LOG_ERROR_CONSUMER
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import mobi.garlavel.analytics.system.SystemInfoCollector
import mobi.garlavel.analytics.system.SystemWatcherModule

@Singleton
class MemoryWatcher(
    private val memorySnapshotCreator: MemorySnapshotCreator,
    private val memoryCollector: SystemInfoCollector<MemorySnapshot>,
    private val memorySnapshotCreateIntervalInSec: Long,
    private val memoryLogger: MemoryLogger,
) : SystemWatcherModule {
    private var subscription: Disposable? = null
    private var collecting = true

    private fun saveSnapshot(snapshot: MemorySnapshot) {
        if (!collecting) {
            return
        }
        if (!memoryCollector.saveChange(snapshot)) {
            disableCollection()
        }
    }

    private fun disableCollection() {
        collecting = false
        memoryCollector.reset()
    }

    override fun startWatch() {
        subscription =
            memorySnapshotCreator
                .memorySnapshot
                .subscribeOn(Schedulers.computation())
                .repeatWhen { observable -> delayRepeat(observable) }
                .subscribe({ snapshot -> onSnapshot(snapshot) }, LOG_ERROR_CONSUMER)
    }

    /**
     * Delays each completion signal, so with an interval of 30 the next sample starts 30 seconds
     * after the previous one completed. An error from the source ends the loop.
     */
    private fun delayRepeat(observable: Observable<Any>): ObservableSource<*> {
        return observable.delay(memorySnapshotCreateIntervalInSec, TimeUnit.SECONDS)
    }

    private fun onSnapshot(snapshot: MemorySnapshot) {
        saveSnapshot(snapshot)
    }

    override fun stopWatch() {
        // Disposing first stops new snapshots before the list is logged and reset. Setting
        // collecting back to true readies the next startWatch.
        subscription.safeDispose()
        subscription = null
        memoryLogger.trackMemory(memoryCollector.infoList)
        memoryCollector.reset()
        collecting = true
    }
}
