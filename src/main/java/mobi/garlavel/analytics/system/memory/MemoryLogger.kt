/*
 * Reports batches of snapshots to InnerEventsTracker as low-memory, general or trim-memory events,
 * turning each batch into a MemoryInfo first.
 */
package mobi.garlavel.analytics.system.memory

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.inner.InnerEventsTracker

@Singleton
class MemoryLogger @Inject constructor(private val innerEventsTracker: InnerEventsTracker) {

    fun trackLowMemory(memoryInfoArray: List<MemorySnapshot>) {
        // Skipping empty batches also keeps mapFromSnapshotList from calling first() on an empty
        // list.
        if (memoryInfoArray.isEmpty()) {
            return
        }
        val memoryInfo = MemoryInfo.mapFromSnapshotList(memoryInfoArray)
        innerEventsTracker.trackLowMemory(memoryInfo)
    }

    fun trackMemory(memoryInfoArray: List<MemorySnapshot>) {
        if (memoryInfoArray.isEmpty()) {
            return
        }
        innerEventsTracker.trackMemory(MemoryInfo.mapFromSnapshotList(memoryInfoArray))
    }

    fun trackTrimMemory(memoryInfoArray: List<MemorySnapshot>) {
        if (memoryInfoArray.isEmpty()) {
            return
        }
        innerEventsTracker.trackTrimMemory(MemoryInfo.mapFromSnapshotList(memoryInfoArray))
    }
}
