package mobi.garlavel.app.features.params.ads.bidding.native_.comments

import ads.config2.BiddingExperimentNames
import app.config2.FallbackBannerConfig
import mobi.garlavel.app.settings.entities.FeatureSetting

class PrebidNativeCommentsBrareRoParams(private val default: FallbackBannerConfig) : FeatureSetting(
    name = BiddingExperimentNames.biddingNativeCommentsPrebid,
    isEnabledByDefault = default.isEnabled
) {

    val activated: Boolean by parameter(ACTIVATED, true)
    val fcConfigId: String by parameter(FC_CONFIG_ID, default.adUnitId)
    val bidLifeTimeMillis: Long by parameter(BID_LIFETIME, default.timeoutMs)
    /**
     * The default max key length comes from refreshIntervalSec of the fallback config.
     */
    val maxKeyLength: Long by parameter(MAX_KEY_LENGTH, default.refreshIntervalSec)

    /**
     * When activated is false, this is always disabled. Otherwise the local config or the remote
     * switch can enable it.
     */
    override val isEnabled: Boolean get() {
        return activated && (default.isEnabled || super.isEnabled)
    }

    companion object {
        const val ACTIVATED = "activated"
        const val FC_CONFIG_ID = "fc_config_id"
        const val BID_LIFETIME = "bid_lifetime"
        const val MAX_KEY_LENGTH = "max_key_length"
    }
}
