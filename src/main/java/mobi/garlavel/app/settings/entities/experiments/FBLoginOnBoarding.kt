/*
 * Enables fb login onboarding only for variant B, and every other variant reports it off.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class FBLoginOnBoarding : GarlaVelExperiment(
    name = "2020_09_23_fb_login_onboarding"
) {

    fun isFbLoginOnboardingEnabled() = isVariantB
}
