/*
 * Holds remotely tunable settings for native MREC prebid bidding, falling back to the supplied
 * MREC defaults; unlike the plain native params, it has no Facebook bidding flag.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.config.PrebidNativeMrecDefaultValues
import mobi.garlavel.app.settings.entities.FeatureSetting
import ads.config2.BiddingExperimentNames

/**
 * Parameters for prebid.
 *
 * @param default basic config.
 */
class PrebidNativeMRECBrareRoParams(private val default: PrebidNativeMrecDefaultValues) : FeatureSetting(
    name = BiddingExperimentNames.biddingNativeMrecPrebid, isEnabledByDefault = default.isEnabledByDefault()
) {
    val activated by parameter(ACTIVATED, true)
    val fcConfigId by parameter(FC_CONFIG_ID, default.fcConfigId)
    val bidLifeTimeMillis by parameter(BID_LIFETIME, default.bidLifeTimeMillis)
    val maxKeyLength by parameter(MAX_KEY_LENGTH, default.maxKeyLength)
    /**
     * Off whenever activated is false; otherwise on if the defaults say enabled or the inherited
     * feature state is on.
     */
    override val isEnabled: Boolean
        get() = activated && (default.isEnabledByDefault() || super.isEnabled)

    companion object {
        const val ACTIVATED = "activated"
        const val FC_CONFIG_ID = "fc_config_id"
        const val BID_LIFETIME = "bid_lifetime"
        const val MAX_KEY_LENGTH = "max_key_length"
    }
}
