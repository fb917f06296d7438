/*
 * Single experiment flag whose isExpEnabled is true for any variant except A; it has no
 * parameters.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class TrueContentViewedCompleted : GarlaVelExperiment(
    EXP_NAME,
) {
    fun isExpEnabled(): Boolean {
        return !isVariantA
    }

    private companion object {
        private const val EXP_NAME = "2023_01_18_true_content_viewed_completed"
    }
}
