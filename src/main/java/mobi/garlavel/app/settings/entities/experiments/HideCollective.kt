/*
 * Maps the current variant of a four-variant experiment to a HideCollectiveType value for callers.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment
import mobi.garlavel.gallery.collective.ab.HideCollectiveType

class HideCollective : GarlaVelExperiment(
        name = "2021_02_04_hide_collective",
        variants = GarlaVelExperiment.A_B_C_D
) {

    /**
     * Checked in the order B, C, D; variant A, or any other value, falls through to NONE.
     */
    val hideCollectiveType: HideCollectiveType
        get() = when {
            isVariantB -> HideCollectiveType.WEEK
            isVariantC -> HideCollectiveType.DAY
            isVariantD -> HideCollectiveType.SESSION
            else -> HideCollectiveType.NONE
        }

}
