/*
 * Reads an install link parameter, empty by default, for a three-variant experiment and turns its
 * variants into two flags.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class GarlaVelXTransition : GarlaVelExperiment(
        name = "2021_09_03_ifunnyx_transition",
        variants = GarlaVelExperiment.A_B_C
) {

    val link: String by parameter(LINK_PARAMETER_NAME, "")

    /**
     * B and C both enable it, only B also counts as the soft form, and A enables neither.
     */
    val isExperimentEnabled: Boolean
        get() = isVariantB || isVariantC

    val isSoftExperimentEnabled
        get() = isVariantB

    private companion object {
        private const val LINK_PARAMETER_NAME = "install_link_android"
    }
}
