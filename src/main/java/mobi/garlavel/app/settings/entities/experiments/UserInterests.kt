/*
 * Two-variant experiment exposing one flag, true only in variant B, that turns the user-interests
 * feature on.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class UserInterests : GarlaVelExperiment(
    EXP_NAME,
    variants = A_B
) {

    val isUserInterestsEnabled: Boolean
        get() = isVariantB

    companion object {
        private const val EXP_NAME = "2021_04_08_user_interests"
    }
}
