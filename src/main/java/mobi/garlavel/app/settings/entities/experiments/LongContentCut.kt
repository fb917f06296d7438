/*
 * Enables long content cutting only for clients assigned variant B. Every other variant leaves it
 * off.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class LongContentCut : GarlaVelExperiment(name = EXP_KEY) {
    fun isLongContentCutEnabled(): Boolean {
        return isVariantB
    }

    private companion object {
        const val EXP_KEY = "2021_12_27_long_content_cut"
    }
}
