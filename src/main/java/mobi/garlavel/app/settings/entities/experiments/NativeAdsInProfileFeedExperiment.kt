/*
 * Two-variant experiment that enables native ads in profile feeds for every variant except A.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class NativeAdsInProfileFeedExperiment : GarlaVelExperiment(
    name = EXP_KEY,
    variants = A_B
) {
    val isAdsEnabled get() = !isVariantA

    private companion object {
        const val EXP_KEY = "2023_07_17_native_ads_in_profile_feeds_android"
    }
}
