/*
 * The collective feature is enabled only in variant B; every other variant disables it.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class UnloggedCollectiveExperiment : VariantSetting("2020_06_29_collective_for_unlogged") {
    fun isCollectiveEnabled(): Boolean {
        return isVariantB()
    }
}
