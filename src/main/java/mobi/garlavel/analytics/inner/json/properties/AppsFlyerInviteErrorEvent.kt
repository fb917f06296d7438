/*
 * Builds an analytics event that carries an invite error message, which Gson writes under the
 * properties key.
 */
package mobi.garlavel.analytics.inner.json.properties

import mobi.garlavel.analytics.inner.json.InnerStatEvent
import mobi.garlavel.analytics.inner.json.models.Error
import com.google.gson.annotations.SerializedName

data class AppsFlyerInviteErrorEvent(@field:SerializedName("properties") val properties: AppsFlyerInviteErrorProperties) : InnerStatEvent() {

    companion object {
        /**
         * Lets Java callers use create on the class itself rather than through Companion.
         */
        @JvmStatic
        fun create(error: String) = AppsFlyerInviteErrorEvent(AppsFlyerInviteErrorProperties(Error(text = error)))
    }
}
