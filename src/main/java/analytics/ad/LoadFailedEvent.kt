/*
 * Builds the analytics event for a load failure: an Ad holding only joined error text, nested
 * under the Gson "properties" key.
 */
package analytics.ad

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.InnerStatEvent
import mobi.garlavel.analytics.inner.json.models.Ad

internal data class LoadFailedEvent(@SerializedName("properties") private val properties: LoadFailedProperties) : InnerStatEvent() {

    override fun toString(): String = "APLoadFailedEvent(properties=$properties)"

    companion object {

        /**
         * Joins code, one space, then message, with each null read as empty, so (null, "timeout")
         * gives " timeout".
         */
        fun create(errorMsg: String?, errorCode: String?): LoadFailedEvent =
                LoadFailedEvent(LoadFailedProperties(Ad(errorMessage = ((errorCode ?: "") + " " + (errorMsg ?: "")))))
    }

}
