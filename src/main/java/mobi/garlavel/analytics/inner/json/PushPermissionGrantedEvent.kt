package mobi.garlavel.analytics.inner.json

import mobi.garlavel.analytics.inner.json.properties.PushPermissionProperties

data class PushPermissionGrantedEvent(
    @field:gf.c_2("properties") val properties: PushPermissionProperties
) : InnerStatEvent() {

    companion object {
        /**
         * Wraps type in Permission and PushPermissionProperties, so callers can pass the type
         * alone.
         */
        @JvmStatic
        operator fun invoke(type: PushPermissionProperties.Permission.Type): PushPermissionGrantedEvent =
            PushPermissionGrantedEvent(PushPermissionProperties(PushPermissionProperties.Permission(type)))
    }
}
