/*
 * Inverts the usual flag: variant B disables the registration wizard, and every other variant
 * keeps it enabled.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class WizardDisable : GarlaVelExperiment(
    EXP_NAME
) {
    val isRegistrationWizardEnabled: Boolean
        get() = !isVariantB

    companion object {
        private const val EXP_NAME = "2020_10_05_wizard_disable"
    }
}
