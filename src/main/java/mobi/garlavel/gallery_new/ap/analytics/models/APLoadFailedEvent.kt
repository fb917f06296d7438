/*
 * Load-failure analytics event whose properties hold one Ad carrying the combined error text.
 */
package mobi.garlavel.gallery_new.ap.analytics.models

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.InnerStatEvent
import mobi.garlavel.analytics.inner.json.models.Ad

internal data class APLoadFailedEvent(
    @SerializedName("properties") val properties: APLoadFailedProperties
) : InnerStatEvent() {

    companion object {
        /**
         * Joins the code, a space and the message, with null parts becoming empty: code "3" and
         * message "No fill" give "3 No fill".
         */
        @JvmStatic
        operator fun invoke(errorMsg: String?, errorCode: String?) = APLoadFailedEvent(
            APLoadFailedProperties(Ad(errorMessage = "${errorCode.orEmpty()} ${errorMsg.orEmpty()}"))
        )

    }
}
