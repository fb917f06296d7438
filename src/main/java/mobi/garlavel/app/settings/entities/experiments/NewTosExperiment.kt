/*
 * Passes "B" as the default variant and reports the new terms as enabled only when the assigned
 * variant is B.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class NewTosExperiment : GarlaVelExperiment(
    name = EXP_KEY,
    defaultVariant = "B",
) {
    fun isNewTosEnabled(): Boolean {
        return isVariantB
    }

    private companion object {
        const val EXP_KEY = "2022_05_26_new_tos_android"
    }
}
