/*
 * Supplies the banner ad unit, SDK key and bid floor, with the banner path active whenever the
 * variant is not A.
 */
package app.settings.experiments

import ads.config2.AdsExperimentNames
import mobi.garlavel.app.settings.entities.VariantSetting

class MaxBannerExperiment : VariantSetting(AdsExperimentNames.maxAdsBanners) {

    val bannerAdUnit by parameter(name = "max_ad_unit", defaultValue = "")
    val sdkKey by parameter(name = "max_sdk_key", defaultValue = "")
    /**
     * The 0.05 default is a Double literal, so bidFloor is typed Double.
     */
    val bidFloor by parameter(name = "bid_floor", defaultValue = 0.05)

    fun isMaxBannerEnabled(): Boolean {
        return !isVariantA()
    }

    private companion object
}
