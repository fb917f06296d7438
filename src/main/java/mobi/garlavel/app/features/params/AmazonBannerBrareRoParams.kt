/*
 * Holds the Amazon banner bidding setting. Each parameter falls back to its
 * AmazonBannerDefaultValues field, and the companion constants are the names the parameters are
 * read by.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.config.AmazonBannerDefaultValues
import ads.config2.BiddingExperimentNames
import mobi.garlavel.app.settings.entities.FeatureSetting

open class AmazonBannerBrareRoParams(private val default: AmazonBannerDefaultValues) :
    FeatureSetting(BiddingExperimentNames.biddingBannerAmazon, default.isEnabledByDefault) {

    open val activated by parameter(ACTIVATED, true)
    open val appId by parameter(APP_ID, default.appId)
    open val slotId by parameter(SLOT_ID, default.slotId)
    open val priceMappingString by parameter(PRICE_MAPPING, default.priceMappingString)
    open val bidLifeTimeMillis by parameter(BID_LIFETIME, default.bidLifeTimeMillis)

    /**
     * When activated is false, the setting is disabled outright. When it is true, the setting is
     * on if either isEnabledByDefault or super.isEnabled is true; for example, activated true with
     * both of those false gives false.
     */
    override val isEnabled: Boolean
        get() = activated && (default.isEnabledByDefault || super.isEnabled)

    companion object {
        const val ACTIVATED = "activated"
        const val APP_ID = "app_id"
        const val SLOT_ID = "slot_id"
        const val PRICE_MAPPING = "price_mapping"
        const val BID_LIFETIME = "bid_lifetime"
    }
}
