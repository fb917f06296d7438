package mobi.garlavel.perftest.metrics.api

import mobi.garlavel.perftest.metrics.api.models.Event

/**
 * Exposes the prepare and render time events, and lets RenderAnalyticsListener instances be added
 * and removed for notification.
 */
interface RenderAnalyticsTracker {

    val prepareTime: Event

    val renderTime: Event

    fun addListener(listener: RenderAnalyticsListener)

    fun removeListener(listener: RenderAnalyticsListener)
}
