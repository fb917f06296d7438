/*
 * Exposes an optimal bitrate flag that simply mirrors this experiment's isVariantB.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class ChooseOptimalBitrate : GarlaVelExperiment("choose_optimal_bitrate") {
    open val optimalBitrateEnabled: Boolean
        get() = isVariantB
}
