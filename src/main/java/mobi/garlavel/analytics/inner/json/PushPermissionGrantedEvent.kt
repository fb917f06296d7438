/*
 * Stat event holding a permission type inside Permission and PushPermissionProperties, which Gson
 * writes under the "properties" key.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.PushPermissionProperties

data class PushPermissionGrantedEvent(
    @field:SerializedName("properties") val properties: PushPermissionProperties
) : InnerStatEvent() {

    companion object {
        /**
         * This invoke operator lets callers write PushPermissionGrantedEvent(type) without
         * building the wrappers themselves.
         */
        @JvmStatic
        operator fun invoke(type: PushPermissionProperties.Permission.Type): PushPermissionGrantedEvent =
            PushPermissionGrantedEvent(PushPermissionProperties(PushPermissionProperties.Permission(type)))
    }
}
