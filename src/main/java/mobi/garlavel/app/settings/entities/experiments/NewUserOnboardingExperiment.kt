/*
 * Runs the new-user wallet onboarding experiment. The onboarding is enabled for every assigned
 * variant except A.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class NewUserOnboardingExperiment : GarlaVelExperiment(
    name = EXP_KEY
) {

    private companion object {
        const val EXP_KEY = "12_09_2023_new_users_wallet_onboarding"
    }

    val isExperimentEnabled get() = !isVariantA
}
