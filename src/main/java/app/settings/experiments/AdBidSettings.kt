/*
 * Holds the remote values of the banner bidding experiment. The bundle and placement ids default
 * to empty, and the bid lifetime defaults to 2 * 60 * 1000 = 120000 ms.
 */
package app.settings.experiments

import ads.config2.AdsExperimentNames
import mobi.garlavel.app.settings.entities.VariantSetting

class AdBidSettings : VariantSetting(name = AdsExperimentNames.biddingBannerGravity) {

    private companion object

    val bundleId by parameter("bundle_id", "")
    val placementId by parameter("placement_id", "")
    val bidLifeTimeMillis by parameter("bid_lifetime", 2 * 60 * 1000L) // 2 minutes

    /**
     * True whenever the assigned variant is anything but A.
     */
    val isExpEnabled: Boolean
        get() = !isVariantA()
}
