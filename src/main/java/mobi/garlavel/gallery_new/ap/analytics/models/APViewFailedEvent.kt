/*
 * Analytics event for a company whose view failed; the companion invoke packs the company and a
 * combined error string into properties.
 */
package mobi.garlavel.gallery_new.ap.analytics.models

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.InnerStatEvent
import mobi.garlavel.analytics.inner.json.models.Ad
import mobi.garlavel.gallery_new.ap.APCompany

internal data class APViewFailedEvent(
    @SerializedName("properties") val properties: APViewFailedProperties
) : InnerStatEvent() {

    companion object {
        /**
         * The error text is the code, a space, then the message, with null parts as empty, so a
         * message without a code keeps a leading space.
         */
        @JvmStatic
        operator fun invoke(company: APCompany, errorMsg: String?, errorCode: String?) =
            APViewFailedEvent(
                properties = APViewFailedProperties(
                    partner = company,
                    ad = Ad(errorMessage = "${errorCode.orEmpty()} ${errorMsg.orEmpty()}")
                )
            )
    }
}
