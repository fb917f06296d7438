/*
 * Reports a storage snapshot: every call logs the full snapshot, then adds a separate event for
 * each warning flag that is set, so one snapshot produces one, two or three events.
 */
package mobi.garlavel.analytics.logs.storage

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.analytics.inner.InnerEventsTracker

@Singleton
class StorageEventTracker @Inject constructor(
    private val innerEventsTracker: InnerEventsTracker
) {

    fun trackStorageInfo(storageInfo: StorageInfo) {
        innerEventsTracker.trackStorageLog(storageInfo)
        if (storageInfo.isGarlaVelTooFat) {
            innerEventsTracker.trackStorageGarlaVelTooFat(storageInfo)
        }
        if (storageInfo.isThereIsNoSpaceLeft) {
            innerEventsTracker.trackStorageFreeSpaceLow(storageInfo)
        }
    }
}
