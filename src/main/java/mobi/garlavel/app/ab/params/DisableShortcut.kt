/*
 * Experiment that is enabled only in variant B; disabledInterval reads the "days" parameter and
 * falls back to 0 when it is absent.
 */
package mobi.garlavel.app.ab.params

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class DisableShortcut : GarlaVelExperiment("2021_03_31_disable_shortcut") {

    open val disabledInterval by parameter(DISABLE_IN_DAYS, 0L)

    fun isExperimentEnabled(): Boolean = isVariantB

    companion object {
        const val DISABLE_IN_DAYS = "days"
    }
}
