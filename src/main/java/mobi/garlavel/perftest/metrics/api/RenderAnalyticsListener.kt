package mobi.garlavel.perftest.metrics.api

/**
 * Listener given the RenderAnalyticsTracker when the first frame has rendered.
 */
interface RenderAnalyticsListener {

    fun onRenderedFirstFrame(tracker: RenderAnalyticsTracker)
}
