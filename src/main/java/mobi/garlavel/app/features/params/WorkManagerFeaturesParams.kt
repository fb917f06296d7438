/*
 * Reads one Boolean flag, enable_constraints, from the work_manager_features setting, defaulting
 * to false.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

class WorkManagerFeaturesParams : GarlaVelTypedAppSetting("work_manager_features", true) {

    val enableConstraints: Boolean by parameter("enable_constraints", false)
}
