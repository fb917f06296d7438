/*
 * Records analytics events for loading the company file and for viewing companies. Each method
 * wraps its arguments in an event model and passes that model to InnerStat.collectEvent, together
 * with one of the fixed event names in the companion object.
 */
package mobi.garlavel.gallery_new.ap.analytics

import dagger.Reusable

import javax.inject.Inject

import mobi.garlavel.analytics.inner.InnerStat
import mobi.garlavel.gallery_new.ap.APCompany
import mobi.garlavel.gallery_new.ap.analytics.models.APLoadFailedEvent
import mobi.garlavel.gallery_new.ap.analytics.models.APLoadedEvent
import mobi.garlavel.gallery_new.ap.analytics.models.APViewFailedEvent
import mobi.garlavel.gallery_new.ap.analytics.models.APViewedEvent

@Reusable
class APAnalytics @Inject constructor(private val innerStat: InnerStat) {
    /**
     * errorMsg and errorCode may be null and are passed into the event as they are.
     */
    fun trackFileLoadFailed(errorMsg: String?, errorCode: String?) {
        APLoadFailedEvent(errorMsg, errorCode)
            .let { innerStat.collectEvent(it, AP_LOAD_FAILED) }
    }

    fun trackFileSuccessLoaded(companies: List<APCompany>) {
        APLoadedEvent(companies)
            .let { innerStat.collectEvent(it, AP_LOADED) }
    }

    fun trackViewFailed(company: APCompany, errorMsg: String?, errorCode: String?) {
        APViewFailedEvent(company, errorMsg, errorCode)
            .let { innerStat.collectEvent(it, AP_VIEW_FAILED) }
    }

    /**
     * position is the place where the company was shown, and it is sent along with the company.
     */
    fun trackViewed(company: APCompany, position: Int) {
        APViewedEvent(company, position)
            .let { innerStat.collectEvent(it, AP_VIEWED) }
    }

    /**
     * Each name is used by exactly one tracking method.
     */
    private companion object {
        const val AP_LOADED = "AP Loaded"
        const val AP_LOAD_FAILED = "AP Load Failed"
        const val AP_VIEWED = "AP Viewed"
        const val AP_VIEW_FAILED = "AP View Failed"
    }
}
