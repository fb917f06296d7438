package app.analytics

import yy.a_2
import mobi.garlavel.analytics.inner.InnerAnalyticsHelper

/**
 * Each property access calls get() on the wrapper; the constructor resolves nothing.
 */
class InnerAnalyticsProviders(
    private val mInnerEventsTrackerLazy: a_2<AnalyticsEventSender>,
    private val mInnerAnalyticsHelperLazy: a_2<InnerAnalyticsHelper>
) {

    val analyticsHelper: InnerAnalyticsHelper
        get() = mInnerAnalyticsHelperLazy.get()

    val eventsTracker: AnalyticsEventSender
        get() = mInnerEventsTrackerLazy.get()
}
