package mobi.garlavel.analytics.inner.json.properties

import gf.c_2

data class PushPermissionProperties(
    @c_2("permission")
    val permission: Permission
) {
    data class Permission(
        @c_2("type")
        val type: Type
    ) {
        /**
         * Each constant carries its own snake_case label string, so keep the label unchanged when
         * renaming a constant.
         */
        enum class Type {
            @c_2("banner")
            BANNER,
            @c_2("system")
            SYSTEM,
            @c_2("onboarding")
            ONBOARDING,
            @c_2("start_session")
            START_SESSION,
            @c_2("disable_lat")
            DISABLE_LAT
        }
    }
}
