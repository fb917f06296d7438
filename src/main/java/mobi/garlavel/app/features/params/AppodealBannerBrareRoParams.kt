/*
 * Holds the Appodeal banner bidding settings. The seller id and bid lifetime take their second
 * parameter argument from the injected AppodealBannerDefaultValues.
 */
package mobi.garlavel.app.features.params

import ads.config2.BiddingExperimentNames
import mobi.garlavel.config.AppodealBannerDefaultValues
import mobi.garlavel.app.settings.entities.FeatureSetting

class AppodealBannerBrareRoParams(private val default: AppodealBannerDefaultValues) : FeatureSetting(
    BiddingExperimentNames.biddingBannerAppodeal,
    default.isEnabledByDefault
) {

    val activated: Boolean by parameter(ACTIVATED, true)
    val sellerId: String by parameter(SELLER_ID, default.sellerId)
    val bidLifeTimeMillis: Long by parameter(BID_LIFETIME, default.bidLifeTimeMillis)

    /**
     * Activated gates everything; after that, either default.isEnabledByDefault or the base
     * isEnabled turns the setting on.
     */
    override val isEnabled: Boolean
        get() = activated && (default.isEnabledByDefault || super.isEnabled)

    companion object {
        const val ACTIVATED = "activated"
        const val SELLER_ID = "seller_id"
        const val BID_LIFETIME = "bid_lifetime"
    }
}
