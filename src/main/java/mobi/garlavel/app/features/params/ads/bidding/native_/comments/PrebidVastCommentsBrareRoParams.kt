/*
 * Declares the tunable settings of a second bidding feature, adding player size and VAST address
 * values to the same key-and-default pattern. Every default except activated comes from the
 * injected defaults object, and isEnabled gates all of them with the activated switch.
 */
package mobi.garlavel.app.features.params.ads.bidding.native_.comments

import mobi.garlavel.config.PrebidNativeCommentsVastDefaultValues
import ads.config2.BiddingExperimentNames
import mobi.garlavel.app.settings.entities.FeatureSetting

open class PrebidVastCommentsBrareRoParams(private val default: PrebidNativeCommentsVastDefaultValues) :
    FeatureSetting(BiddingExperimentNames.biddingNativeCommentsVastPrebid, default.isEnabledByDefault()) {

    open val activated: Boolean by parameter(name = ACTIVATED, defaultValue = true)
    open val fcConfigId: String by parameter(name = FC_CONFIG_ID, defaultValue = default.fcConfigId)
    open val bidLifeTimeMillis: Long by parameter(name = BID_LIFETIME, defaultValue = default.bidLifeTimeMillis)
    open val maxKeyLength: Long by parameter(name = MAX_KEY_LENGTH, defaultValue = default.maxKeyLength)
    /**
     * Width and height are separate Long parameters, each with its own key and default.
     */
    open val playerWidth: Long by parameter(name = PLAYER_WIDTH, defaultValue = default.playerWidth)
    open val playerHeight: Long by parameter(name = PLAYER_HEIGHT, defaultValue = default.playerHeight)
    open val vastUrl: String by parameter(name = VAST_DEFAULT_URL, defaultValue = default.vastUrl)
    open val vastUrlParams: String by parameter(name = VAST_URL_PARAMS, defaultValue = default.vastUrlParams)

    /**
     * Evaluates activated && (enabled by default || super.isEnabled). For example, with activated
     * true and the default flag false, the result follows the inherited flag.
     */
    override val isEnabled: Boolean
        get() = activated && (default.isEnabledByDefault() || super.isEnabled)

    companion object {
        const val ACTIVATED = "activated"
        const val FC_CONFIG_ID = "fc_config_id"
        const val BID_LIFETIME = "bid_lifetime"
        const val MAX_KEY_LENGTH = "max_key_length"
        const val PLAYER_WIDTH = "player_width"
        const val PLAYER_HEIGHT = "player_height"
        // The constant name differs from the property vastUrl, but the key string that is read is
        // vast_default_url.
        const val VAST_DEFAULT_URL = "vast_default_url"
        const val VAST_URL_PARAMS = "vast_url_params"
    }
}
