package mobi.garlavel.app.features.params.ads.bidding.native_.comments

import app.config2.AdConfigWithRetries
import ads.config2.BiddingExperimentNames
import mobi.garlavel.app.settings.entities.FeatureSetting

open class PrebidVastCommentsBrareRoParams(private val default: AdConfigWithRetries) :
    FeatureSetting(BiddingExperimentNames.biddingNativeCommentsVastPrebid, default.isEnabled) {

    open val activated: Boolean by parameter(key = ACTIVATED, default = true)
    open val fcConfigId: String by parameter(key = FC_CONFIG_ID, default = default.adUnitId)
    open val bidLifeTimeMillis: Long by parameter(key = BID_LIFETIME, default = default.timeoutMillis)
    open val maxKeyLength: Long by parameter(key = MAX_KEY_LENGTH, default = default.maxRetries)
    /**
     * The fallback player width and height come from refreshMillis and delayMillis of the default
     * config. Changing those values also changes these sizes.
     */
    open val playerWidth: Long by parameter(key = PLAYER_WIDTH, default = default.refreshMillis)
    open val playerHeight: Long by parameter(key = PLAYER_HEIGHT, default = default.delayMillis)
    open val vastUrl: String by parameter(key = VAST_DEFAULT_URL, default = default.requestUrl)
    open val vastUrlParams: String by parameter(key = VAST_URL_PARAMS, default = default.label)

    /**
     * activated = false turns this off even when the default config is enabled. Otherwise either
     * the default config or the remote setting can switch it on.
     */
    override fun isEnabled(): Boolean = activated && (default.isEnabled || super.isEnabled())

    companion object {
        const val ACTIVATED = "activated"
        const val FC_CONFIG_ID = "fc_config_id"
        const val BID_LIFETIME = "bid_lifetime"
        const val MAX_KEY_LENGTH = "max_key_length"
        const val PLAYER_WIDTH = "player_width"
        const val PLAYER_HEIGHT = "player_height"
        const val VAST_DEFAULT_URL = "vast_default_url"
        const val VAST_URL_PARAMS = "vast_url_params"
    }
}
