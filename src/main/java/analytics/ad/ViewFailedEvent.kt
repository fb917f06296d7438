/*
 * Builds the analytics event for a failed view, pairing the partner company with an Ad holding
 * joined error text under "properties".
 */
package analytics.ad

import com.google.gson.annotations.SerializedName
import mobi.garlavel.gallery_new.ap.APCompany
import mobi.garlavel.analytics.inner.json.InnerStatEvent
import mobi.garlavel.analytics.inner.json.models.Ad

internal data class ViewFailedEvent(@SerializedName("properties") private val properties: ViewFailedProperties) : InnerStatEvent() {

    override fun toString(): String = "APViewFailedEvent(properties=$properties)"

    companion object {

        /**
         * Uses the same joining as load failures: code, a space, then message, with nulls as
         * empty, so two nulls give one space.
         */
        fun create(company: APCompany, errorMsg: String?, errorCode: String?): ViewFailedEvent =
                ViewFailedEvent(ViewFailedProperties(company, Ad(errorMessage = ((errorCode ?: "") + " " + (errorMsg ?: "")))))
    }

}
