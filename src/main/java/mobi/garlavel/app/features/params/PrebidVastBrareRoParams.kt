/*
 * Holds remotely tunable settings for VAST video prebid bidding, covering bid lifetime, key
 * length, player size, the VAST URL and its parameters, and the win notification flag, each
 * falling back to the supplied VAST defaults.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.config.PrebidNativeVastDefaultValues
import mobi.garlavel.app.settings.entities.FeatureSetting
import ads.config2.BiddingExperimentNames

/**
 * Parameters for prebid.
 *
 * @param default basic config.
 */
class PrebidVastBrareRoParams(private val default: PrebidNativeVastDefaultValues) : FeatureSetting(
    name = BiddingExperimentNames.biddingNativeVastPrebid,
    isEnabledByDefault = default.isEnabledByDefault()
) {

    val activated by parameter(ACTIVATED, true)
    val fcConfigId by parameter(FC_CONFIG_ID, default.fcConfigId)
    val bidLifeTimeMillis by parameter(BID_LIFETIME, default.bidLifeTimeMillis)
    val maxKeyLength by parameter(MAX_KEY_LENGTH, default.maxKeyLength)
    val playerWidth by parameter(PLAYER_WIDTH, default.playerWidth)
    val playerHeight by parameter(PLAYER_HEIGHT, default.playerHeight)
    val vastUrl by parameter(VAST_DEFAULT_URL, default.vastUrl)
    val vastUrlParams by parameter(VAST_URL_PARAMS, default.vastUrlParams)
    /**
     * Read from the vast_url_enabled key even though it drives the win notification flag, so
     * remote configs must set that key.
     */
    val isVastWinNotificationEnabled by parameter(VAST_URL_ENABLED, default.isVastWinNotificationEnabled())

    /**
     * Follows the same rule as the other prebid params: activated false disables it; otherwise
     * default-on or the inherited state enables it.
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
        const val VAST_DEFAULT_URL = "vast_default_url"
        const val VAST_URL_PARAMS = "vast_url_params"
        const val VAST_URL_ENABLED = "vast_url_enabled"
    }
}
