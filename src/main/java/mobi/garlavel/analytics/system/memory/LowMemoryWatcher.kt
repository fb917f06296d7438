/*
 * Collects memory snapshots while low-memory events arrive and reports them when watching stops.
 * startWatch registers a listener. Each low-memory event then builds a snapshot on the computation
 * scheduler and saves it into the collector. stopWatch closes the cycle: it cancels pending work,
 * unregisters, reports what was gathered and resets state for the next startWatch.
 */
package mobi.garlavel.analytics.system.memory

import co.`milavia`.bricks.rx.LOG_ERROR_CONSUMER
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.analytics.system.SystemInfoCollector
import mobi.garlavel.analytics.system.SystemWatcherModule

class LowMemoryWatcher(
    private val memorySnapshotCreator: MemorySnapshotCreator,
    private val memoryEventsObserver: IMemoryEventsObserver,
    private val lowMemoryCollector: SystemInfoCollector<MemorySnapshot>,
    private val memoryLogger: MemoryLogger
) : SystemWatcherModule {

    /**
     * Only onLowMemory is overridden, so trim-memory events fall to the interface's no-op default.
     */
    private val memoryEventsListener = object : OnMemoryEventsListener {
        override fun onLowMemory() {
            requestSnapshot()
        }
    }
    private var subscription: Disposable? = null
    /**
     * Cleared once the collector refuses a snapshot; while false, later snapshots are dropped
     * until stopWatch sets it back.
     */
    private var isActive = true

    override fun startWatch() {
        memoryEventsObserver.subscribe(memoryEventsListener)
    }

    override fun stopWatch() {
        subscription.safeDispose()
        subscription = null
        memoryEventsObserver.unsubscribe(memoryEventsListener)
        // Tracked before reset so this cycle's snapshots are reported before the collector is
        // reset.
        memoryLogger.trackLowMemory(lowMemoryCollector.infoList)

        lowMemoryCollector.reset()
        isActive = true
    }

    private fun deactivate() {
        isActive = false
        lowMemoryCollector.reset()
    }

    private fun requestSnapshot() {
        // Disposing first means a new low-memory event cancels a snapshot still pending from the
        // previous one.
        subscription.safeDispose()

        subscription = memorySnapshotCreator.memorySnapshot
            .subscribeOn(Schedulers.computation())
            .subscribe({ snapshot -> handleSnapshot(snapshot) }, LOG_ERROR_CONSUMER)
    }

    private fun handleSnapshot(snapshot: MemorySnapshot) {
        processSnapshot(snapshot)
    }

    private fun processSnapshot(memorySnapshot: MemorySnapshot) {
        if (!isActive) {
            return
        }
        if (!lowMemoryCollector.saveChange(memorySnapshot)) {
            // The collector refused the snapshot, stop collecting until the next watch
            deactivate()
        }
    }
}
