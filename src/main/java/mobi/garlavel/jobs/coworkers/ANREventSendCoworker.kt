/*
 * Sends a recorded ANR event to inner analytics after adding storage information to it. A null
 * event is skipped. If getting the storage info fails, the error is reported through Assert and
 * the event is sent anyway. Every path returns Success.
 */
package mobi.garlavel.jobs.coworkers

import androidx.annotation.WorkerThread
import co.`milavia`.bricks.Assert
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.analytics.logs.events.custom.CrashLogEvent
import mobi.garlavel.analytics.logs.storage.StorageInformationController
import javax.inject.Inject

class ANREventSendCoworker @Inject constructor(
        private val innerAnalytic: InnerAnalytic,
        private val storageInformationController: StorageInformationController
): Coworker {

    /**
     * This must run off the main thread because it blocks while waiting for the first storage-info
     * value.
     */
    @WorkerThread
    fun doWork(crashLogEvent: CrashLogEvent?): CoworkResult {
        if (crashLogEvent == null) {
            return CoworkResult.Success
        }
        try {
            crashLogEvent.enrichWithStorageInfo(storageInformationController.getStorageInfo(false)
                    .blockingFirst(null))
        } catch (storeInfoError: Throwable) {
            // The failure is only reported, and execution goes on to tracking, so an ANR is never
            // dropped because storage info could not be read.
            Assert.fail(storeInfoError)
        }
        innerAnalytic.innerEvents().trackANR(crashLogEvent)
        return CoworkResult.Success
    }
}
