/*
 * Describes the adaptive banner experiment, named through AdsExperimentNames, where every resolved
 * variant except A enables it. It carries a bid floor, a Max SDK key, an ad unit and a banner
 * height.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class AdaptiveBannerExperiment :
    GarlaVelExperiment(name = AdsExperimentNames.ADAPTIVE_BANNER) {

    val isExperimentEnabled get() = !isVariantA

    companion object {
        const val BID_FLOOR_DEFAULT = 0.05

        const val HEIGHT_SIZE_65_DEFAULT = 65L
        const val HEIGHT_SIZE_100_DEFAULT = 100L
    }

    val bidFloor by parameter(
        "bid_floor",
        BID_FLOOR_DEFAULT
    )

    val maxSdkKey by parameter(
        "max_sdk_key",
        ""
    )

    val maxAdUnit by parameter(
        "max_ad_unit",
        ""
    )

    /**
     * Defaults to the 65 constant, making this a Long parameter.
     */
    val heightSize by parameter(
        "height_size",
        HEIGHT_SIZE_65_DEFAULT
    )
}
