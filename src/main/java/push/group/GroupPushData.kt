/*
 * Grouping options for a push notification, parsed by Gson from the JSON held in the "group" entry
 * of the push data map.
 */
package push.group

import com.google.gson.Gson
import app.assertion.SoftAssert
import com.google.gson.annotations.SerializedName

data class GroupPushData(
    @SerializedName("replace_notification")
    val replaceNotification: Boolean = false,

    @SerializedName("hide_on_click")
    val hideOnClick: Boolean = false,

    @SerializedName("max_notifications")
    val maxNotifications: Int? = null,
) {

    companion object {
        /**
         * Returns null when the "group" key is absent or null. It also returns null when parsing
         * throws, after reporting the failure through SoftAssert.
         */
        fun parse(gson: Gson, data: Map<String?, String?>): GroupPushData? {
            val str = data["group"]
            return if (str != null) {

                try {
                    gson.fromJson(str, GroupPushData::class.java)
                } catch (e: Throwable) {
                    SoftAssert.fail(e)
                    null
                }
            } else {
                null
            }
        }
    }
}
