package mobi.garlavel.app.features.params

import ads.config2.BiddingExperimentNames
import app.config2.BannerConfig
import mobi.garlavel.app.settings.entities.FeatureSetting

class PrebidBannerBrareRoParams(
    private val default: BannerConfig
) : FeatureSetting(
    name = BiddingExperimentNames.biddingBannerPrebid,
    isEnabledByDefault = default.isEnabled
) {
    /**
     * A false activated value turns this off even when BannerConfig enables it. Otherwise either
     * the config default or the remote setting can turn it on.
     */
    override val isEnabled: Boolean
        get() = activated && (default.isEnabled || super.isEnabled)
    val activated by parameter(ACTIVATED, defaultValue = true)
    val fcConfigId: String by parameter(FC_CONFIG_ID, default.adUnitId)
    val bidLifeTimeMillis: Long by parameter(BID_LIFETIME, defaultValue = default.timeoutMs)
    val maxKeyLength: Long by parameter(MAX_KEY_LENGTH, defaultValue = default.refreshIntervalSec)

    companion object {
        const val FC_CONFIG_ID = "fc_config_id"
        const val BID_LIFETIME = "bid_lifetime"
        const val MAX_KEY_LENGTH = "max_key_length"
        const val ACTIVATED = "activated"
    }
}
