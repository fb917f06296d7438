/*
 * Exposes the app_center setting's analytics parameter, which defaults to true.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class AppCenterParams :
    GarlaVelTypedAppSetting("app_center", true) {

    val analytics by parameter("analytics", true)
}
