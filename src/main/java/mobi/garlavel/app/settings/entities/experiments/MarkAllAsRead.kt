/*
 * Runs a two-variant experiment whose single query returns true for variant B and false for A.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class MarkAllAsRead : GarlaVelExperiment(
    name = EXP_KEY,
    variants = A_B
) {
    fun isMarkAllAsReadDisabled() = isVariantB

    private companion object {
        const val EXP_KEY = "2021_12_14_feat_mark_all_as_read"
    }
}
