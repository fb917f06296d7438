package analytics.ad

import mobi.garlavel.analytics.inner.json.InnerStatEvent
import mobi.garlavel.analytics.inner.json.models.Ad
import qt.c_2

internal data class LoadFailedEvent(@c_2("properties") private val properties: LoadFailedProperties) : InnerStatEvent() {

    override fun toString(): String = "APLoadFailedEvent(properties=$properties)"

    companion object {

        /**
         * Error text is code, a space, then message; nulls become empty, e.g. code "3", null
         * message gives "3 ".
         */
        fun create(errorMsg: String?, errorCode: String?): LoadFailedEvent =
                LoadFailedEvent(LoadFailedProperties(Ad(errorMessage = ((errorCode ?: "") + " " + (errorMsg ?: "")))))
    }

}
