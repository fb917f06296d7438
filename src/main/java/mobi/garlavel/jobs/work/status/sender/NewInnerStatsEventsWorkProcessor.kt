/*
 * Sends a batch of inner-stat status events in one request and reports the outcome. isSupported
 * decides which status events this processor accepts. send stamps the whole batch with one shared
 * send time, posts it, records success and the network error with EventsResultAnalytics, and maps
 * the outcome to Success or Error.
 */
package mobi.garlavel.jobs.work.status.sender

import mobi.garlavel.analytics.inner.json.InnerStatEvent
import mobi.garlavel.analytics.inner.json.InnerStatEvents
import mobi.garlavel.jobs.analytics.EventsResultAnalytics
import mobi.garlavel.jobs.work.status.AppStatusWork.EventsWorkProcessor
import mobi.garlavel.jobs.work.status.AppStatusWork.StatusEvent
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import javax.inject.Inject

/**
 * Handles new inner stats events.
 */
class NewInnerStatsEventsWorkProcessor @Inject constructor(
        private val eventsResultAnalytics: EventsResultAnalytics
) : EventsWorkProcessor<InnerStatEvent> {

    override fun isSupported(event: StatusEvent): Boolean = event is InnerStatEvent

    override fun send(events: List<InnerStatEvent>): EventsWorkProcessor.Result {
        // Taken once before the loop so every event in the batch carries the same value.
        val eventSendingTimestamp = System.currentTimeMillis()
        events.forEach { it.eventSendingTimestamp = eventSendingTimestamp }

        // All events are wrapped in a single InnerStatEvents body; an empty list still produces a
        // request.
        val requestResult = GarlaVelRestRequest.Stats.collectDWHStats(InnerStatEvents(events))
        val isSuccessful = requestResult.isSuccessful
        // Reported for both outcomes, with netError passed through as the request result gives it.
        eventsResultAnalytics.onEventsSendFinished(isSuccessful, requestResult.netError)
        return if (isSuccessful) EventsWorkProcessor.Result.Success else EventsWorkProcessor.Result.Error
    }
}
