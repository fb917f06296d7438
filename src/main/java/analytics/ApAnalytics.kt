/*
 * Turns ad placement load and view outcomes into event objects and sends each one to the injected
 * AnalyticsReporter under a fixed event name from the companion constants. Every report method
 * builds its event with the matching event type's create factory and then calls trackEvent once.
 */
package analytics

import analytics.ad.LoadFailedEvent
import analytics.ad.LoadedEvent
import analytics.ad.ViewFailedEvent
import analytics.ad.ViewedEvent
import app.analytics.AnalyticsReporter
import mobi.garlavel.gallery_new.ap.APCompany

class ApAnalytics(
    private val innerStat: AnalyticsReporter
) {
    fun reportLoadFailed(errorMsg: String?, errorCode: String?) {
        val event = LoadFailedEvent.create(errorMsg, errorCode)
        innerStat.trackEvent(event, AP_LOAD_FAILED)
    }

    fun reportLoaded(companies: List<APCompany?>) {
        // Null entries are dropped first, so a list holding only nulls produces an event built
        // from an empty list.
        val event = LoadedEvent.create(companies.filterNotNull())
        innerStat.trackEvent(event, AP_LOADED)
    }

    fun reportViewFailed(company: APCompany, errorMsg: String?, errorCode: String?) {
        val event = ViewFailedEvent.create(company, errorMsg, errorCode)
        innerStat.trackEvent(event, AP_VIEW_FAILED)
    }

    fun reportViewed(company: APCompany, position: Int) {
        val event = ViewedEvent.create(company, position)
        innerStat.trackEvent(event, AP_VIEWED)
    }

    private companion object {
        const val AP_LOAD_FAILED = "AP Load Failed"
        const val AP_LOADED = "AP Loaded"
        const val AP_VIEW_FAILED = "AP View Failed"
        const val AP_VIEWED = "AP Viewed"
    }
}
