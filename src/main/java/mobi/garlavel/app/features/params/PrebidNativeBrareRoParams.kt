/*
 * Exposes remotely tunable settings for native prebid bidding under one experiment name, with
 * every fallback value taken from the supplied native defaults. Enablement combines a remote
 * activation switch with either the default config or the inherited feature state.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.config.PrebidNativeDefaultValues
import mobi.garlavel.app.settings.entities.FeatureSetting
import ads.config2.BiddingExperimentNames

/**
 * Parameters for prebid.
 *
 * @param default basic config.
 */
class PrebidNativeBrareRoParams(private val default: PrebidNativeDefaultValues) : FeatureSetting(
    name = BiddingExperimentNames.biddingNativePrebid,
    isEnabledByDefault = default.isEnabledByDefault()
) {

    val activated by parameter(ACTIVATED, true)
    val isFacebookBiddingEnabled by parameter(FB_SERVER_BIDDING_ENABLED, false)
    val fcConfigId by parameter(FC_CONFIG_ID, default.fcConfigId)
    val bidLifeTimeMillis by parameter(BID_LIFETIME, default.bidLifeTimeMillis)
    val maxKeyLength by parameter(MAX_KEY_LENGTH, default.maxKeyLength)

    /**
     * Activated works as a kill switch: when false, the feature is off even if the defaults say
     * enabled; when true, a default-on config enables it whatever the inherited state is.
     */
    override val isEnabled: Boolean
        get() = activated && (default.isEnabledByDefault() || super.isEnabled)

    companion object {
        const val ACTIVATED = "activated"
        const val FB_SERVER_BIDDING_ENABLED = "fb_server_bidding_enabled"
        const val FC_CONFIG_ID = "fc_config_id"
        const val BID_LIFETIME = "bid_lifetime"
        const val MAX_KEY_LENGTH = "max_key_length"
    }
}
