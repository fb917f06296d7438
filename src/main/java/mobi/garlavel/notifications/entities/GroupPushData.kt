/*
 * Parses the JSON string under the "group" key of a push data map into grouping options. A missing
 * key gives null, and any parse failure is reported through SoftAssert.fail and also gives null.
 */
package mobi.garlavel.notifications.entities

import co.`milavia`.bricks.SoftAssert

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class GroupPushData(
    @SerializedName("replace_notification")
    val replaceNotification: Boolean,
    @SerializedName("hide_on_click")
    val hideOnClick: Boolean,
    @SerializedName("max_notifications")
    val maxNotifications: Int?
) {
    companion object {
        fun fromData(gson: Gson, data: Map<String, String>): GroupPushData? =
            data["group"]?.let {
                try {
                    gson.fromJson(it, GroupPushData::class.java)
                } catch (e: Throwable) {
                    SoftAssert.fail(e)
                    null
                }
            }
    }
}
