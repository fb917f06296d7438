/*
 * Sends a timezone to the server on a worker thread and reports whether the job should be retried.
 * doWork blocks on updateTimeZone. Each emitted response stores the timezone, stamps the send time
 * in milliseconds, and tracks an event; an error yields Retry.
 */
package mobi.garlavel.jobs.work

import android.annotation.SuppressLint
import androidx.annotation.WorkerThread
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.jobs.coworkers.CoworkResult
import mobi.garlavel.jobs.coworkers.Coworker
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.timezone.TimezoneStorage

class TimezoneCoworker(
    private val timezoneStorage: TimezoneStorage,
    private val apiClient: GarlaVelRestRequestRx.TimeZone,
    private val innerEventsTracker: InnerEventsTracker
) : Coworker {

    /**
     * Uses the GarlaVelRestRequestRx.TimeZone object as the client.
     */
    @Inject
    constructor(timezoneStorage: TimezoneStorage, innerEventsTracker: InnerEventsTracker) : this(
        timezoneStorage,
        GarlaVelRestRequestRx.TimeZone,
        innerEventsTracker
    )

    @SuppressLint("CheckResult")
    @WorkerThread
    fun doWork(timezone: String): CoworkResult {
        // Starts as Success, so a stream that completes without emitting also reports Success,
        // though nothing is saved.
        var result: CoworkResult = CoworkResult.Success
        apiClient.updateTimeZone(timezone)
            .blockingSubscribe({
                timezoneStorage.saveTimezone(timezone)
                timezoneStorage.saveLastSuccessfullySentTimezone(System.currentTimeMillis())
                innerEventsTracker.trackTimeZoneUpdated(timezone)
                result = CoworkResult.Success
            }, {
                result = CoworkResult.Retry
            })
        return result
    }
}
