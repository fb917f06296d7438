/*
 * Declares the tunable settings of one bidding feature as FeatureSetting properties. Each property
 * is bound through parameter to a companion key, and its default comes from the injected defaults
 * object.
 */
package mobi.garlavel.app.features.params.ads.bidding.native_.comments

import mobi.garlavel.config.PrebidNativeCommentsMrecDefaultValues
import ads.config2.BiddingExperimentNames
import mobi.garlavel.app.settings.entities.FeatureSetting

open class PrebidNativeCommentsMRECBrareRoParams(private val default: PrebidNativeCommentsMrecDefaultValues) :
    FeatureSetting(BiddingExperimentNames.biddingNativeCommentsMrecPrebid, default.isEnabledByDefault()) {

    open val activated: Boolean by parameter(name = ACTIVATED, defaultValue = true)
    open val fcConfigId: String by parameter(name = FC_CONFIG_ID, defaultValue = default.fcConfigId)
    open val bidLifeTimeMillis: Long by parameter(name = BID_LIFETIME, defaultValue = default.bidLifeTimeMillis)
    open val maxKeyLength: Long by parameter(name = MAX_KEY_LENGTH, defaultValue = default.maxKeyLength)

    /**
     * The activated switch can override everything: if it is false the result is false. If it is
     * true, a feature that is enabled by default stays on even when super.isEnabled is false.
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
