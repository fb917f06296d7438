/*
 * Lets the app status work pass batched log events to the logs REST request and report whether
 * that upload succeeded.
 */
package mobi.garlavel.jobs.work.status.sender

import mobi.garlavel.analytics.logs.events.LogEvent
import mobi.garlavel.jobs.work.status.AppStatusWork
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import javax.inject.Inject

class LogsEventsWorkProcessor @Inject constructor() : AppStatusWork.EventsWorkProcessor<LogEvent> {
    override fun isSupported(event: AppStatusWork.StatusEvent) = event is LogEvent
    /**
     * The response is checked directly, so any response that is not successful maps to Error, and
     * nothing is retried here.
     */
    override fun send(events: List<LogEvent>) = if (GarlaVelRestRequest.Logs.sendLogs(events).isSuccessful) {
        AppStatusWork.EventsWorkProcessor.Result.Success
    } else {
        AppStatusWork.EventsWorkProcessor.Result.Error
    }
}
