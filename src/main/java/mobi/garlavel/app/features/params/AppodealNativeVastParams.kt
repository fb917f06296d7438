/*
 * Holds the Appodeal native VAST bidding settings. Seller id and bid lifetime get their second
 * parameter argument from the injected AppodealNativeVastDefaultValues.
 */
package mobi.garlavel.app.features.params

import ads.config2.BiddingExperimentNames
import mobi.garlavel.config.AppodealNativeVastDefaultValues
import mobi.garlavel.app.settings.entities.FeatureSetting

class AppodealNativeVastParams(private val default: AppodealNativeVastDefaultValues) : FeatureSetting(
    BiddingExperimentNames.biddingNativeVastAppodeal, default.isEnabledByDefault) {

    val activated: Boolean by parameter(ACTIVATED, true)
    val sellerId: String by parameter(SELLER_ID, default.sellerId)
    val bidLifeTimeMillis: Long by parameter(BID_LIFETIME, default.bidLifeTimeMillis)

    /**
     * With activated=true and isEnabledByDefault=true this is true regardless of super.isEnabled;
     * with activated=false it is always false.
     */
    override val isEnabled: Boolean
        get() = activated && (default.isEnabledByDefault || super.isEnabled)

    companion object {
        const val ACTIVATED = "activated"
        const val SELLER_ID = "seller_id"
        const val BID_LIFETIME = "bid_lifetime"
    }
}
