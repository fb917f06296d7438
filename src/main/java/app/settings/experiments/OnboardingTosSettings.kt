/*
 * Onboarding terms experiment whose default enablement comes from the platform module, with B as
 * its default variant.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting
import app.config2.ProjectModules

class OnboardingTosSettings : VariantSetting(
    name = "07_02_2022_onboarding_tems_of_use_android",
    isEnabledByDefault = ProjectModules.platformModule.isOnboardingTermsEnabled,
    defaultVariant = "B"
) {

    /**
     * False whenever the experiment is disabled, even if B is selected.
     */
    val isEnabledAndVariantB: Boolean
        get() = isEnabled && isVariantB()
}
