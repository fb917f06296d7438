/*
 * Builds an app-leave analytics event whose properties wrap the leave payload under the key
 * "leave", so it serializes as properties.leave.
 */
package mobi.garlavel.analytics.inner.json.appleft

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.InnerStatEvent

class AppLeftEvent constructor(
        @AppLeaveProperty.Companion.LeaveType type: String,
        @AppLeaveProperty.Companion.LeaveTo to: String,
        url: String?,
        triggerNum: TriggerNum? = null
) : InnerStatEvent() {

    @SerializedName("properties")
    var properties: AppEventProperties = AppEventProperties(AppLeaveProperty(type, to, url, triggerNum?.trigger))

    enum class TriggerNum(val trigger: Short) {
        UNKNOWN(0), NATIVE_AD(1), BANNER_AD(2), INNER_URL(3), VIDEO_AD(4)
    }

    data class AppEventProperties(@SerializedName("leave") val appLeaveProperty: AppLeaveProperty)
}
