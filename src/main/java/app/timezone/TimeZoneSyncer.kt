/*
 * Sends the device time zone when needed by comparing the default TimeZone ID with the stored one
 * and checking the age of the last sync. A changed zone or a stale sync schedules the send through
 * DelegatingWorkRunner.
 */
package app.timezone

import app.jobs.DelegatingWorkRunner
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class TimeZoneSyncer(
        private val storage: TimeZonePrefs,
        private val jobRunnerProxy: DelegatingWorkRunner
) {

    fun syncTimeZone() {
        val storedTimezone = storage.storedTimeZone
        val realTimeZone = getRealTimeZone()

        // Skip only when the zone is unchanged and the last sync is recent enough
        if (realTimeZone == storedTimezone && !isSyncDue()) return
        jobRunnerProxy.scheduleSendTimezone(realTimeZone)
    }

    private fun getRealTimeZone() : String {
        return TimeZone.getDefault().id
    }

    private fun isSyncDue(): Boolean {
        // Whole days, truncated: 6.9 days gives 6, which is not yet due against the 7-day
        // interval. A future timestamp gives a negative count.
        val daysSinceLastSync = TimeUnit.DAYS.convert(System.currentTimeMillis() - storage.lastSyncTime, TimeUnit.MILLISECONDS)
        return daysSinceLastSync >= DAYS_INTERVAL
    }

    companion object {
        private const val DAYS_INTERVAL = 7
    }

}
