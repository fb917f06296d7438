/*
 * A single boolean flag, change_render_priority, that is off by default.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class TerminationApiParams : GarlaVelTypedAppSetting("android_termination_api_3") {
    open val changeRenderPriority: Boolean by parameter("change_render_priority", false)
}
