/*
 * Starts a send-timezone job when the default timezone id differs from the cached id, or when the
 * last recorded send time is seven or more days old.
 */
package mobi.garlavel.timezone

import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.jobs.configuration.JobRunnerProxy

class TimezoneManager @Inject constructor(
    private val storage: TimezoneStorage,
    private val jobRunnerProxy: JobRunnerProxy
) {

    private companion object {
        @Deprecated("")
        const val SYNC_PERIOD_DAYS = 7
    }

    private fun getCurrentTimezoneId(): String {
        return TimeZone.getDefault().id
    }

    /**
     * Whole days are truncated, so 6 days 23 hours is not due; the stored default of 0 gives
     * decades of elapsed days, so a sync is due.
     */
    private fun isSyncDue(): Boolean {
        val lastSyncDate: Long = storage.lastSuccessfullySentTimezone
        val millisToSyncDate: Long = System.currentTimeMillis() - lastSyncDate
        return TimeUnit.DAYS.convert(millisToSyncDate, TimeUnit.MILLISECONDS) >= SYNC_PERIOD_DAYS
    }

    fun updateTimezoneIfNeeded() {
        // A null cached timezone never equals the current id, so the job runs.
        if (getCurrentTimezoneId() == storage.cachedTimezone && !isSyncDue()) {
            return
        }
        jobRunnerProxy.getJobRunner().runSendTimezoneJob(getCurrentTimezoneId())
    }

}
