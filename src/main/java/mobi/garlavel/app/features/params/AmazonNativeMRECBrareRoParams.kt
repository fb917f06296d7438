package mobi.garlavel.app.features.params

import app.config2.BidConfig
import ads.config2.BiddingExperimentNames
import mobi.garlavel.app.settings.entities.FeatureSetting

open class AmazonNativeMRECBrareRoParams(
    private val default: BidConfig
) : FeatureSetting(BiddingExperimentNames.biddingNativeMrecAmazon, default.isEnabled) {

    open val activated by parameter(ACTIVATED, true)
    /**
     * app_id falls back to sourceKey and slot_id to appKey. Keep this pairing when editing.
     */
    open val appId by parameter(APP_ID, default.sourceKey)
    open val slotId by parameter(SLOT_ID, default.appKey)
    open val priceMappingString by parameter(PRICE_MAPPING, default.priceBucketsJson)
    open val bidLifeTimeMillis by parameter(BID_LIFETIME, default.timeoutMillis)

    /**
     * activated must be true. The feature is then on if the bundled default or the remote setting
     * enables it.
     */
    override val isEnabled: Boolean
        get() = activated && (default.isEnabled || super.isEnabled)

    companion object {
        const val ACTIVATED = "activated"
        const val APP_ID = "app_id"
        const val SLOT_ID = "slot_id"
        const val PRICE_MAPPING = "price_mapping"
        const val BID_LIFETIME = "bid_lifetime"
    }
}
