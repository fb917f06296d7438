/*
 * Reports the experiment as enabled for every variant other than A; it reads no parameters.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class NativeAdsInProfileFeedsExperiment : VariantSetting(
    name = "2023_07_17_native_ads_in_profile_feeds_android",
) {
    val isExpEnabled get() = !isVariantA()
}
