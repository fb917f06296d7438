package mobi.garlavel.app.features.params.ads.bidding.native_.comments

import ads.config2.BiddingExperimentNames
import app.config2.NativeAdConfig
import mobi.garlavel.app.settings.entities.FeatureSetting

class AmazonNativeCommentsMRECBrareRoParams(private val default : NativeAdConfig) : FeatureSetting(
    name = BiddingExperimentNames.biddingNativeCommentsMrecAmazon,
    isEnabledByDefault = default.isEnabled
) {

    val activated: Boolean by parameter(
        ACTIVATED,
        true
    )
    /**
     * The defaults are read from NativeAdConfig's name, description and url fields.
     */
    val appId: String by parameter(APP_ID, default.name)
    val slotId: String by parameter(SLOT_ID, default.description)
    val priceMappingString: String by parameter(PRICE_MAPPING, default.url)
    val bidLifeTimeMillis: Long by parameter(BID_LIFETIME, default.delayMillis)

    /**
     * When activated is false, this is always disabled. Otherwise it is enabled if either the
     * local NativeAdConfig or the remote feature switch is on.
     */
    override val isEnabled: Boolean get() {
        return activated && (default.isEnabled || super.isEnabled)
    }

    companion object {
        const val ACTIVATED = "activated"
        const val APP_ID = "app_id"
        const val SLOT_ID = "slot_id"
        const val PRICE_MAPPING = "price_mapping"
        const val BID_LIFETIME = "bid_lifetime"
    }
}
