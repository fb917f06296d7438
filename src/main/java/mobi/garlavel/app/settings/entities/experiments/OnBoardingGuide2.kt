/*
 * Enables the second onboarding guide only when the experiment reports variant B.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class OnBoardingGuide2 : GarlaVelExperiment("2020_06_11_abpv_onboarding_2") {

    val isOnboardingGuide2Enable: Boolean
        get() = isVariantB
}
