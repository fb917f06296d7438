package mobi.garlavel.app.features.params

import app.config2.BannerConfig2
import mobi.garlavel.app.settings.entities.FeatureSetting
import ads.config2.BiddingExperimentNames

/**
 * Parameters for prebid.
 *
 * @param default basic config.
 */
class PrebidNativeMRECBrareRoParams(private val default: BannerConfig2) : FeatureSetting(
    name = BiddingExperimentNames.biddingNativeMrecPrebid, isEnabledByDefault = default.isEnabled
) {
    val activated by parameter(ACTIVATED, true)
    /**
     * Falls back to the banner config's placement id when no value is set remotely.
     */
    val fcConfigId by parameter(FC_CONFIG_ID, default.placementId)
    val bidLifeTimeMillis by parameter(BID_LIFETIME, default.timeoutMillis)
    val maxKeyLength by parameter(MAX_KEY_LENGTH, default.maxRetries)
    /**
     * The feature is off whenever activated is false. Otherwise either the banner config or the
     * remote setting enables it.
     */
    override val isEnabled: Boolean
        get() = activated && (default.isEnabled || super.isEnabled)

    companion object {
        const val ACTIVATED = "activated"
        const val FC_CONFIG_ID = "fc_config_id"
        const val BID_LIFETIME = "bid_lifetime"
        const val MAX_KEY_LENGTH = "max_key_length"
    }
}
