package mobi.garlavel.app.features.params.ads.bidding.native_.comments

import ads.config2.BiddingExperimentNames
import mobi.garlavel.config.AmazonNativeCommentsMrecDefaultValues
import mobi.garlavel.app.settings.entities.FeatureSetting

class AmazonNativeCommentsMRECBrareRoParams(private val default : AmazonNativeCommentsMrecDefaultValues) : FeatureSetting(
    name = BiddingExperimentNames.biddingNativeCommentsMrecAmazon,
    isEnabledByDefault = default.isEnabledByDefault
) {

    val activated: Boolean by parameter(
        ACTIVATED,
        true
    )
    /**
     * The defaults are read from the default values' appId, slotId and priceMappingString.
     */
    val appId: String by parameter(APP_ID, default.appId)
    val slotId: String by parameter(SLOT_ID, default.slotId)
    val priceMappingString: String by parameter(PRICE_MAPPING, default.priceMappingString)
    val bidLifeTimeMillis: Long by parameter(BID_LIFETIME, default.bidLifeTimeMillis)

    /**
     * When activated is false, this is always disabled. Otherwise it is enabled if either the
     * local default values or the remote feature switch is on.
     */
    override val isEnabled: Boolean get() {
        return activated && (default.isEnabledByDefault || super.isEnabled)
    }

    companion object {
        const val ACTIVATED = "activated"
        const val APP_ID = "app_id"
        const val SLOT_ID = "slot_id"
        const val PRICE_MAPPING = "price_mapping"
        const val BID_LIFETIME = "bid_lifetime"
    }
}
