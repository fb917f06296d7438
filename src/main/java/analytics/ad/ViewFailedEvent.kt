package analytics.ad

import mobi.garlavel.gallery_new.ap.APCompany as Company
import mobi.garlavel.analytics.inner.json.InnerStatEvent
import mobi.garlavel.analytics.inner.json.models.Ad
import qt.c_2

internal data class ViewFailedEvent(@c_2("properties") private val properties: ViewFailedProperties) : InnerStatEvent() {

    override fun toString(): String = "APViewFailedEvent(properties=$properties)"

    companion object {

        /**
         * Same error format as load failures: both null yields a single space, never null.
         */
        fun create(company: Company, errorMsg: String?, errorCode: String?): ViewFailedEvent =
                ViewFailedEvent(ViewFailedProperties(company, Ad(errorMessage = ((errorCode ?: "") + " " + (errorMsg ?: "")))))
    }

}
