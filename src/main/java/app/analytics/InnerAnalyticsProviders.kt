/*
 * Gives on-demand access to the events sender and the analytics helper. Each property read calls
 * its Provider's get() rather than caching the result.
 */
package app.analytics

import javax.inject.Provider
import mobi.garlavel.analytics.inner.InnerAnalyticsHelper

class InnerAnalyticsProviders(
    private val mInnerEventsTrackerLazy: Provider<AnalyticsEventSender>,
    private val mInnerAnalyticsHelperLazy: Provider<InnerAnalyticsHelper>
) {

    val analyticsHelper: InnerAnalyticsHelper
        get() = mInnerAnalyticsHelperLazy.get()

    val eventsTracker: AnalyticsEventSender
        get() = mInnerEventsTrackerLazy.get()
}
