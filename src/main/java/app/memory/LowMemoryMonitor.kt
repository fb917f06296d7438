/*
 * Collects memory snapshots after the system reports low memory and sends them to analytics when
 * the module stops. start registers a listener, and each low-memory callback reads one snapshot on
 * the computation scheduler and offers it to the buffer. A refused snapshot halts collection until
 * stop, which disposes the pending read, unregisters, logs and clears the buffer, and re-enables
 * collection.
 */
package app.memory

import app.results.loggingErrorConsumer
import app.sysmonitor.EventBuffer
import app.sysmonitor.SystemInfoModule
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import rx.ext.disposeSafely

class LowMemoryMonitor(
        private val memorySnapshotCreator: MemorySnapshotProvider,
        private val memoryEventsObserver: MemoryListenerRegistry,
        private val lowMemoryCollector: EventBuffer<MemorySnapshot>,
        private val memoryLogger: MemoryInfoLogger
) : SystemInfoModule {

    private val lowMemoryListener: MemoryListener = object : MemoryListener {
        override fun onLowMemory() {
            startCollecting()
        }
    }

    /**
     * Reset to true only in stop, so after a refusal later low-memory callbacks still read
     * snapshots but discard them.
     */
    private var collectingEnabled = true

    private var subscription: Disposable? = null

    private fun stopCollecting() {
        collectingEnabled = false
    }

    private fun startCollecting() {
        subscription.disposeSafely()
        subscription = memorySnapshotCreator.createSnapshotObservable()
                .subscribeOn(Schedulers.computation())
                .subscribe(
                        { checkSnapshot(it) },
                        loggingErrorConsumer
                )
    }

    private fun checkSnapshot(memorySnapshot: MemorySnapshot) {
        if (!collectingEnabled) return
        // Collecting stops once the collector refuses a snapshot
        val added = lowMemoryCollector.addIfChanged(memorySnapshot)
        if (!added) {
            stopCollecting()
        }
    }

    override fun stop() {
        subscription.disposeSafely()
        subscription = null
        memoryEventsObserver.removeListener(lowMemoryListener)
        // Logging has to come before clear, or the buffered snapshots would be lost before they
        // are sent.
        memoryLogger.logMemoryInfo(lowMemoryCollector.getEvents())
        lowMemoryCollector.clear()
        collectingEnabled = true
    }

    override fun start() {
        memoryEventsObserver.addListener(lowMemoryListener)
    }

}
