/*
 * Enables mark-all-as-read onboarding only for variant B. Every other variant leaves it disabled.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class MarkAllAsReadOnBoarding : GarlaVelExperiment(
    name = EXP_KEY
) {

    fun isMarkAllAsReadOnboardingEnabled() = isVariantB

    private companion object {
        const val EXP_KEY = "2020_09_02_mark_all_as_read_onboarding"
    }
}
