/*
 * Forwards a list of Long times to the analytics sender's trackPlayer as Int values.
 */
package player.metrics

import app.analytics.AnalyticsEventSender

class InnerEventsTimesTracker(
        private val innerEventsTracker: AnalyticsEventSender
){
    fun sendSessionTimes(times: List<Long>) {
        innerEventsTracker.trackPlayer(times.map { it.toInt() })
    }
}
