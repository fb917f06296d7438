/*
 * Decides whether onboarding shows terms of service, taking default enablement from the current
 * app config and using B as the default variant.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment
import mobi.garlavel.config.ConfigProvider

class TermsOfServiceOnboarding : GarlaVelExperiment(
    name = EXP_NAME,
    isEnabledByDefault = ConfigProvider.currentConfig.isOnboardingTermsEnabled,
    defaultVariant = "B",
) {

    val isTermsOfServiceOnboardingEnabled: Boolean
        get() {
            // A disabled experiment returns false here even though its default variant is B.
            if (!isEnabled) return false
            return isVariantB
        }

    companion object {
        private const val EXP_NAME = "07_02_2022_onboarding_tems_of_use_android"
    }
}
