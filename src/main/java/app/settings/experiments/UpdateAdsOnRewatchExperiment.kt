/*
 * Reports the experiment as enabled for every variant other than A.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class UpdateAdsOnRewatchExperiment : VariantSetting(
    name = "2022_11_14_update_ads_on_rewatch_android",
) {
    val isExpEnabled get() = !isVariantA()
}
