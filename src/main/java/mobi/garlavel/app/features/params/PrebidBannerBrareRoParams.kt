package mobi.garlavel.app.features.params

import ads.config2.BiddingExperimentNames
import app.config2.BannerConfig
import mobi.garlavel.app.settings.entities.FeatureSetting

class PrebidBannerBrareRoParams(
    private val default: BannerConfig
) : FeatureSetting(
    name = BiddingExperimentNames.biddingBannerPrebid,
    defaultEnabled = default.isEnabled
) {
    /**
     * A false activated value turns this off even when BannerConfig enables it. Otherwise either
     * the config default or the remote setting can turn it on.
     */
    override fun isEnabled(): Boolean = activated && (default.isEnabled || super.isEnabled())
    val activated by parameter(ACTIVATED, default = true)
    val fcConfigId: String by parameter(FC_CONFIG_ID, default.adUnitId)
    val bidLifeTimeMillis: Long by parameter(BID_LIFETIME, default = default.timeoutMs)
    val maxKeyLength: Long by parameter(MAX_KEY_LENGTH, default = default.refreshIntervalSec)

    companion object {
        const val FC_CONFIG_ID = "fc_config_id"
        const val BID_LIFETIME = "bid_lifetime"
        const val MAX_KEY_LENGTH = "max_key_length"
        const val ACTIVATED = "activated"
    }
}
