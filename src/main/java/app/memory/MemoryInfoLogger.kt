/*
 * Turns buffered snapshots into a MemoryInfo and tracks it as a low-memory analytics event.
 */
package app.memory

import app.analytics.AnalyticsEventSender

class MemoryInfoLogger(
        private val innerEventsTracker: AnalyticsEventSender
) {

    fun logMemoryInfo(memoryInfoArray: List<MemorySnapshot>) {
        // This also keeps fromSnapshots from failing on an empty list.
        if (memoryInfoArray.isEmpty()) return
        val memoryInfo = MemoryInfo.fromSnapshots(memoryInfoArray)
        innerEventsTracker.trackLowMemory(memoryInfo)
    }

}
