/*
 * Runs the existing-user wallet onboarding experiment. Like the new-user class, it is enabled for
 * every variant except A.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class OldUserOnboardingExperiment : GarlaVelExperiment(
    name = EXP_KEY
) {

    private companion object {
        const val EXP_KEY = "12_09_2023_old_users_wallet_onboarding"
    }

    val isExperimentEnabled get() = !isVariantA
}
