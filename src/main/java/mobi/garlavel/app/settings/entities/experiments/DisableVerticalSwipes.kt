package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * Experiment for switching off vertical swipes.
 */
class DisableVerticalSwipes : GarlaVelExperiment(
    name = "2020_07_07_disable_vertical_swipes"
) {

    /**
     * True means swipes are off; only variant B disables them.
     */
    fun isVerticalSwipesDisabled() = isVariantB
}
