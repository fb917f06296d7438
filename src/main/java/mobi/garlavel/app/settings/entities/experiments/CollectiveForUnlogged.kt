package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * Experiment for enabling collective for unlogged users.
 */
class CollectiveForUnlogged : GarlaVelExperiment(
    name = "2020_06_29_collective_for_unlogged"
) {

    /**
     * Only variant B enables collective for unlogged users; others stay off.
     */
    fun isCollectiveForUnloggedEnabled() = isVariantB
}
