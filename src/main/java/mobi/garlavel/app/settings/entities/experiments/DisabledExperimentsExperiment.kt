/*
 * Five-variant experiment (A to E) with a list_exp_deactivated string parameter, empty by default,
 * that counts as enabled in every variant except A.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class DisabledExperimentsExperiment : GarlaVelExperiment(
    name = "2023_04_21_deactivate_exp_android",
    variants = GarlaVelExperiment.A_B_C_D_E
) {
    val deactivatedExperiments: String by parameter(LIST_EXP_DEACTIVATED, "")

    fun isExperimentEnabled() = !isVariantA

    private companion object {
        const val LIST_EXP_DEACTIVATED = "list_exp_deactivated"
    }
}
