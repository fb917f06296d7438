/*
 * Supplies the banner settings for this ads experiment. The ad unit, SDK key and bid floor each
 * come from a named parameter delegate. Banners are on for any variant but A.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class MaxAdsBannersV2Experiment : GarlaVelExperiment(AdsExperimentNames.MAX_ADS_IN_BANNERS_V2) {
    private companion object {
        const val MAX_AD_UNIT = "max_ad_unit"
        const val MAX_SDK_KEY = "max_sdk_key"
        const val BID_FLOOR = "bid_floor"
    }

    private val bannerAdUnitDelegate = parameter(MAX_AD_UNIT, "")
    private val sdkKeyDelegate = parameter(MAX_SDK_KEY, "")
    /**
     * The 0.05 default handed to parameter fixes bidFloor's type as Double.
     */
    private val bidFloorDelegate = parameter(BID_FLOOR, 0.05)

    val bannerAdUnit by bannerAdUnitDelegate
    val sdkKey by sdkKeyDelegate
    val bidFloor by bidFloorDelegate

    val isMaxAdsBannersEnabled get() = !isVariantA
}
