package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

/**
 * Feature holder for screen glass window
 */
open class ScreenGlassWindowParams : GarlaVelTypedAppSetting("screen_glass_window") {

    /**
     * Falls back to 10 when the setting carries no session value.
     */
    val session: Long by parameter("session", 10)
}
