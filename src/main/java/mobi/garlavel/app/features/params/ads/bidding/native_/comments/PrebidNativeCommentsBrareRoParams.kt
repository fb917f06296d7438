/*
 * Holds the Prebid native comments bidding parameters, each falling back to a field of the
 * injected default values, except activated, which defaults to true.
 */
package mobi.garlavel.app.features.params.ads.bidding.native_.comments

import ads.config2.BiddingExperimentNames
import mobi.garlavel.config.PrebidNativeCommentsDefaultValues
import mobi.garlavel.app.settings.entities.FeatureSetting

class PrebidNativeCommentsBrareRoParams(private val default: PrebidNativeCommentsDefaultValues) : FeatureSetting(
    name = BiddingExperimentNames.biddingNativeCommentsPrebid,
    isEnabledByDefault = default.isEnabledByDefault()
) {

    val activated: Boolean by parameter(ACTIVATED, true)
    val fcConfigId: String by parameter(FC_CONFIG_ID, default.fcConfigId)
    val bidLifeTimeMillis: Long by parameter(BID_LIFETIME, default.bidLifeTimeMillis)
    val maxKeyLength: Long by parameter(MAX_KEY_LENGTH, default.maxKeyLength)

    /**
     * isEnabledByDefault() is called again on every read, while the constructor received its
     * result only once at creation. Example: activated true, local default false and remote switch
     * off gives false.
     */
    override val isEnabled: Boolean get() {
        return activated && (default.isEnabledByDefault() || super.isEnabled)
    }

    companion object {
        const val ACTIVATED = "activated"
        const val FC_CONFIG_ID = "fc_config_id"
        const val BID_LIFETIME = "bid_lifetime"
        const val MAX_KEY_LENGTH = "max_key_length"
    }
}
