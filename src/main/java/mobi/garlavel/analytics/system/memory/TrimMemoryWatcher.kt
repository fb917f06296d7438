/*
 * Takes a memory snapshot only when the system reports TRIM_MEMORY_RUNNING_CRITICAL, and logs the
 * collected snapshots when watching stops. startWatch registers a listener with the memory-events
 * observer. Each critical trim event starts one snapshot subscription on the computation
 * scheduler, and the collector stores its result. If saveChange returns false, collection is
 * switched off and the collector is reset until stopWatch. stopWatch logs the list, resets it and
 * turns collection back on.
 */
package mobi.garlavel.analytics.system.memory

import android.content.ComponentCallbacks2
import co.`milavia`.bricks.rx.LOG_ERROR_CONSUMER
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton
import mobi.garlavel.analytics.system.SystemInfoCollector
import mobi.garlavel.analytics.system.SystemWatcherModule

@Singleton
class TrimMemoryWatcher(
    private val memorySnapshotCreator: MemorySnapshotCreator,
    private val memoryEventsObserver: IMemoryEventsObserver,
    private val trimMemoryCollector: SystemInfoCollector<MemorySnapshot>,
    private val memoryLogger: MemoryLogger,
) : SystemWatcherModule {
    private var subscription: Disposable? = null
    private var collecting = true

    private val memoryListener = object : OnMemoryEventsListener {
        override fun onTrimMemory(level: Int) {
            // Every other trim level is ignored.
            if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
                requestSnapshot()
            }
        }
    }

    private fun saveSnapshot(snapshot: MemorySnapshot) {
        if (!collecting) {
            return
        }
        if (!trimMemoryCollector.saveChange(snapshot)) {
            stopCollection()
        }
    }

    private fun stopCollection() {
        collecting = false
        trimMemoryCollector.reset()
    }

    private fun requestSnapshot() {
        // Disposes any snapshot still pending from an earlier critical event, so only the latest
        // request delivers a snapshot.
        subscription.safeDispose()
        subscription =
            memorySnapshotCreator
                .memorySnapshot
                .subscribeOn(Schedulers.computation())
                .subscribe({ snapshot -> onSnapshot(snapshot) }, LOG_ERROR_CONSUMER)
    }

    private fun onSnapshot(snapshot: MemorySnapshot) {
        saveSnapshot(snapshot)
    }

    override fun startWatch() {
        memoryEventsObserver.subscribe(memoryListener)
    }

    override fun stopWatch() {
        subscription.safeDispose()
        subscription = null
        memoryEventsObserver.unsubscribe(memoryListener)
        memoryLogger.trackTrimMemory(trimMemoryCollector.infoList)
        trimMemoryCollector.reset()
        collecting = true
    }
}
