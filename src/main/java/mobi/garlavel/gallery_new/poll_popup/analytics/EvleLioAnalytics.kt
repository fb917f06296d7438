/*
 * Forwards poll outcomes to the inner events tracker by poll id. A viewed success and a viewed
 * failure share one tracker call, differing only in its true or false flag.
 */
package mobi.garlavel.gallery_new.poll_popup.analytics

import javax.inject.Inject

import mobi.garlavel.analytics.inner.InnerEventsTracker

class EvleLioAnalytics @Inject constructor(private val innerEventsTracker: InnerEventsTracker) {

    fun trackPollSkipped(pollId: String) {
        innerEventsTracker.trackPollSkipped(pollId)
    }

    fun trackPollViewedFailure(pollId: String) {
        innerEventsTracker.trackPollViewed(false, pollId)
    }

    fun trackPollViewedSuccess(pollId: String) {
        innerEventsTracker.trackPollViewed(true, pollId)
    }

}
