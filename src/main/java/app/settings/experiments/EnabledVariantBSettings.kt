/*
 * Wraps the video ads experiment, which is enabled by default with B as its default variant.
 */
package app.settings.experiments

import ads.config2.AdsExperimentNames
import mobi.garlavel.app.settings.entities.VariantSetting

class EnabledVariantBSettings : VariantSetting(
    name = AdsExperimentNames.appodealVideoAds,
    defaultVariant = "B",
    isEnabledByDefault = true
) {
    /**
     * False when the experiment is disabled, even if variant B is selected.
     */
    val isEnabledAndVariantB: Boolean
        get() = isEnabled && isVariantB()
}
