package mobi.garlavel.app.features.params

import ads.config2.BiddingExperimentNames
import mobi.garlavel.config.PrebidBannerDefaultValues
import mobi.garlavel.app.settings.entities.FeatureSetting

class PrebidBannerBrareRoParams(
    private val default: PrebidBannerDefaultValues
) : FeatureSetting(
    name = BiddingExperimentNames.biddingBannerPrebid,
    isEnabledByDefault = default.isEnabledByDefault()
) {
    /**
     * A false activated value turns this off even when the default values enable it. Otherwise either
     * the config default or the remote setting can turn it on.
     */
    override val isEnabled: Boolean
        get() = activated && (default.isEnabledByDefault() || super.isEnabled)
    val activated by parameter(ACTIVATED, defaultValue = true)
    val fcConfigId: String by parameter(FC_CONFIG_ID, default.fcConfigId)
    val bidLifeTimeMillis: Long by parameter(BID_LIFETIME, defaultValue = default.bidLifeTimeMillis)
    val maxKeyLength: Long by parameter(MAX_KEY_LENGTH, defaultValue = default.maxKeyLength)

    companion object {
        const val FC_CONFIG_ID = "fc_config_id"
        const val BID_LIFETIME = "bid_lifetime"
        const val MAX_KEY_LENGTH = "max_key_length"
        const val ACTIVATED = "activated"
    }
}
