/*
 * Holds the Gson-serialized "leave" payload: type and destination strings, an optional url, and an
 * optional numeric trigger that defaults to null. The companion lists the string values used for
 * those fields.
 */
package mobi.garlavel.analytics.inner.json.appleft

import com.google.gson.annotations.SerializedName


data class AppLeaveProperty(
    @SerializedName("type") val type: String,
    @SerializedName("to") val to: String,
    @SerializedName("url") val url: String?,
    @SerializedName("trigger_num") val triggerNum: Short? = null
) {

    companion object {
        const val REDIRECT: String = "redirect"
        const val BROWSER: String = "browser"
        const val MODAL: String = "modal"
        const val WEB_VIEW: String = "webview"
        const val OTHER_APP: String = "other app"
        const val BACK: String = "back"
        const val STORE: String = "store"
        const val LINK_TAP: String = "link_tap"

        /**
         * Source retention drops these markers at compile time, so no value is checked at runtime.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class LeaveType

        @Retention(AnnotationRetention.SOURCE)
        annotation class LeaveTo
    }
}
