/*
 * Sends a batch of inner stat events in one synchronous request: every event is stamped with the
 * same send time, wrapped as InnerStatEvents and posted, and the outcome is reported to the
 * failure tracker with any network error and returned as Success or Failure.
 */
package sender

import analytics.errors.SendFailedEventTracker
import mobi.garlavel.analytics.inner.json.InnerStatEvent
import mobi.garlavel.analytics.inner.json.InnerStatEvents
import mobi.garlavel.jobs.work.status.AppStatusWork
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest

class InnerStatEventsSender(
    private val eventsResultAnalytics: SendFailedEventTracker
) : AppStatusWork.EventProcessor<InnerStatEvent> {

    override fun process(events: List<InnerStatEvent>): AppStatusWork.EventProcessor.ProcessResult {
        val currentTime = System.currentTimeMillis()
        events.forEach { it.eventSendingTimestamp = currentTime }
        val statEvents = InnerStatEvents(events)
        val requestCallResult = GarlaVelRestRequest.Stats.collectDWHStats(statEvents)
        val successful = requestCallResult.isSuccessful()
        eventsResultAnalytics.onSendResult(successful, requestCallResult.netError)
        return if (successful) AppStatusWork.EventProcessor.ProcessResult.Success else AppStatusWork.EventProcessor.ProcessResult.Failure
    }

    /**
     * Claims only InnerStatEvent events, matching the element type that process receives.
     */
    override fun canProcess(event: AppStatusWork.Event): Boolean = event is InnerStatEvent
}
