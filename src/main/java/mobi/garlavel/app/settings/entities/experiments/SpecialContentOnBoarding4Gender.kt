/*
 * Gender onboarding experiment for special content; it is enabled only when the assigned variant
 * is B.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class SpecialContentOnBoarding4Gender : GarlaVelExperiment(
    "2020_11_11_special_content_onboarding_4_gender"
) {
    val isSpecialContentOnboarding4GenderEnabled
        get() = isVariantB
}
