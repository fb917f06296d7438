package mobi.garlavel.analytics.inner.json

import mobi.garlavel.analytics.inner.json.properties.PushPermissionProperties

data class PushPermissionFailedEvent(
    @field:gf.c_2("properties") val properties: PushPermissionProperties
) : InnerStatEvent() {

    companion object {
        @JvmStatic
        operator fun invoke(type: PushPermissionProperties.Permission.Type): PushPermissionFailedEvent =
            PushPermissionFailedEvent(PushPermissionProperties(PushPermissionProperties.Permission(type)))
    }
}
