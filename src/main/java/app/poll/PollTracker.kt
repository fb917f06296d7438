/*
 * Reports poll views to analytics, passing the poll id and whether the user voted.
 */
package app.poll

import app.analytics.AnalyticsEventSender

class PollTracker(private val innerEventsTracker: AnalyticsEventSender) {

    fun trackPollNotVoted(pollId: String) {
        innerEventsTracker.trackPollViewed(false, pollId)
    }

    fun trackPollVoted(pollId: String) {
        innerEventsTracker.trackPollViewed(true, pollId)
    }
}
