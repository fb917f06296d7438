/*
 * Same shape as the banner params, but for the native MREC bidding setting, with defaults from
 * AmazonNativeMrecDefaultValues. The companion keys equal the banner ones, so both classes read
 * the same parameter names under different feature names.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.config.AmazonNativeMrecDefaultValues
import ads.config2.BiddingExperimentNames
import mobi.garlavel.app.settings.entities.FeatureSetting

open class AmazonNativeMRECBrareRoParams(
    private val default: AmazonNativeMrecDefaultValues
) : FeatureSetting(BiddingExperimentNames.biddingNativeMrecAmazon, default.isEnabledByDefault) {

    open val activated by parameter(ACTIVATED, true)
    open val appId by parameter(APP_ID, default.appId)
    open val slotId by parameter(SLOT_ID, default.slotId)
    open val priceMappingString by parameter(PRICE_MAPPING, default.priceMappingString)
    open val bidLifeTimeMillis by parameter(BID_LIFETIME, default.bidLifeTimeMillis)

    /**
     * With activated true and isEnabledByDefault true, this stays on even if super.isEnabled is
     * false. Activated false always wins.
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
