/*
 * Gson payload for a push permission event: the nested Permission holds a Type that records the
 * source of the permission request.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName


data class PushPermissionProperties(
    @SerializedName("permission")
    val permission: Permission
) {
    data class Permission(
        @SerializedName("type")
        val type: Type
    ) {
        /**
         * Gson writes each constant's SerializedName value, so renaming a constant leaves the JSON
         * unchanged.
         */
        enum class Type {
            @SerializedName("banner")
            BANNER,
            @SerializedName("system")
            SYSTEM,
            @SerializedName("onboarding")
            ONBOARDING,
            @SerializedName("start_session")
            START_SESSION,
            @SerializedName("disable_lat")
            DISABLE_LAT
        }
    }
}
