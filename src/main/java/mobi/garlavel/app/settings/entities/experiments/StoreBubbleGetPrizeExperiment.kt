/*
 * Store bubble experiment, enabled for every assigned variant except A.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class StoreBubbleGetPrizeExperiment : GarlaVelExperiment(
    name = "12_09_2023_bubble_on_wallet",
) {

    val isExpEnabled
        get() = !isVariantA
}
