package mobi.garlavel.perftest.metrics.api

/**
 * Notified with a RenderAnalyticsTracker once the first frame has rendered.
 */
interface RenderAnalytics {

    fun onRenderedFirstFrame(tracker: RenderAnalyticsTracker)
}
