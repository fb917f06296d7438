/*
 * Forwards each storage snapshot to the analytics sender as a general log, plus too-large and
 * low-space events when those flags are set.
 */
package storage

import app.analytics.AnalyticsEventSender
import mobi.garlavel.analytics.logs.storage.StorageInfo

/**
 * Sends events about storage status.
 */
class StorageEventTracker(private val innerEventsTracker: AnalyticsEventSender) {

    /**
     * Base tracking report.
     */
    fun trackStorageInfo(storageInfo: StorageInfo) {
        innerEventsTracker.trackStorageLog(storageInfo)

        if (storageInfo.isGarlaVelTooFat) {
            // The flags are checked independently, so one snapshot can produce both extra events.
            innerEventsTracker.trackStorageTooFat(storageInfo)
        }

        if (storageInfo.isThereIsNoSpaceLeft) {
            innerEventsTracker.trackStorageFreeSpaceLow(storageInfo)
        }
    }
}
