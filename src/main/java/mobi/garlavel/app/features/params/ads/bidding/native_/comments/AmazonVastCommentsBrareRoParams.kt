/*
 * Holds the remote parameters for this VAST comments bidding experiment, keyed by the companion
 * object's constants. Each value falls back to the matching field of the injected default values,
 * except activated, which falls back to true. The isEnabled override combines activated with the
 * local default and the remote switch.
 */
package mobi.garlavel.app.features.params.ads.bidding.native_.comments

import ads.config2.BiddingExperimentNames
import mobi.garlavel.config.AmazonNativeCommentsVastDefaultValues
import mobi.garlavel.app.settings.entities.FeatureSetting

class AmazonVastCommentsBrareRoParams(private val default: AmazonNativeCommentsVastDefaultValues) : FeatureSetting(
    name = BiddingExperimentNames.biddingNativeCommentsVastAmazon,
    isEnabledByDefault = default.isEnabledByDefault
) {
    /**
     * Acts as a remote kill switch: false turns isEnabled off even when the local default is on.
     */
    val activated: Boolean by parameter(ACTIVATED, true)
    val appId: String by parameter(APP_ID, default.appId)
    val slotId: String by parameter(SLOT_ID, default.slotId)
    val playerHeight: Long by parameter(PLAYER_HEIGHT, default.playerHeight)
    val playerWidth: Long by parameter(PLAYER_WIDTH, default.playerWidth)
    val priceMappingString: String by parameter(PRICE_MAPPING, default.priceMappingString)
    val bidLifeTimeMillis: Long by parameter(BID_LIFETIME, default.bidLifeTimeMillis)
    val vastUrl: String by parameter(VAST_DEFAULT_URL, default.vastUrl)
    val vastUrlParams: String by parameter(VAST_URL_PARAMS, default.vastUrlParams)

    /**
     * When activated is false, this is always disabled. Otherwise it is enabled if either the
     * local default values or the remote feature switch is on.
     */
    override val isEnabled: Boolean get() {
        // Example: activated true, local default false and remote switch on gives true, while
        // activated false gives false whatever the other two are.
        return activated && (default.isEnabledByDefault || super.isEnabled)
    }

    companion object {
        const val ACTIVATED = "activated"
        const val APP_ID = "app_id"
        const val SLOT_ID = "slot_id"
        const val PLAYER_HEIGHT = "player_height"
        const val PLAYER_WIDTH = "player_width"
        const val PRICE_MAPPING = "price_mapping"
        const val BID_LIFETIME = "bid_lifetime"
        const val VAST_DEFAULT_URL = "vast_default_url"
        const val VAST_URL_PARAMS = "vast_url_params"
    }
}
