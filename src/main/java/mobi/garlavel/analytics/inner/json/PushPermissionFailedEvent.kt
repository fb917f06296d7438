/*
 * Stat event whose permission type, wrapped in Permission and PushPermissionProperties, Gson
 * serialises under the "properties" key.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.PushPermissionProperties

data class PushPermissionFailedEvent(
    @field:SerializedName("properties") val properties: PushPermissionProperties
) : InnerStatEvent() {

    companion object {
        /**
         * This invoke operator lets callers write PushPermissionFailedEvent(type) and have both
         * wrappers built for them.
         */
        @JvmStatic
        operator fun invoke(type: PushPermissionProperties.Permission.Type): PushPermissionFailedEvent =
            PushPermissionFailedEvent(PushPermissionProperties(PushPermissionProperties.Permission(type)))
    }
}
