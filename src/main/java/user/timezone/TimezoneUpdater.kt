/*
 * Sends the timezone to the server. On success it stores the timezone and the sync time locally
 * and reports the timezone as an analytics event.
 */
package user.timezone

import android.annotation.SuppressLint
import app.analytics.AnalyticsEventSender
import app.jobs2.WorkResult
import app.timezone.TimeZonePrefs
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

class TimezoneUpdater(
    private val timezoneStorage: TimeZonePrefs,
    private val apiClient: GarlaVelRestRequestRx.TimeZone,
    private val innerEventsTracker: AnalyticsEventSender
) {
    /**
     * This uses the GarlaVelRestRequestRx.TimeZone object as the default API client.
     */
    constructor(
        timezoneStorage: TimeZonePrefs,
        innerEventsTracker: AnalyticsEventSender
    ) : this(timezoneStorage, GarlaVelRestRequestRx.TimeZone, innerEventsTracker)

    /**
     * The Disposable returned by subscribe is discarded, which is why the lint check is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    fun updateTimezone(timezone: String): WorkResult {
        // Starts as Success. The callbacks overwrite it, and the method returns whatever value it
        // holds when subscribe returns.
        var result: WorkResult = WorkResult.Success
        apiClient.updateTimeZone(timezone).subscribe(
            { response ->
                timezoneStorage.setTimeZone(timezone)
                timezoneStorage.lastSyncTime = System.currentTimeMillis()
                innerEventsTracker.trackCustomEvent(timezone)
                result = WorkResult.Success
            }
        ) {
            // Any error from the request becomes Retry, and the stored timezone and sync time stay
            // unchanged.
            result = WorkResult.Retry
        }
        return result
    }
}
