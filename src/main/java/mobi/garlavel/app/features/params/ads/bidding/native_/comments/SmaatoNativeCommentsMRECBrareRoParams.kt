/*
 * Declares settings for a third bidding feature. Unlike the Prebid classes, only the enabled flag
 * comes from the injected defaults; every other parameter has a literal default written in the
 * property itself.
 */
package mobi.garlavel.app.features.params.ads.bidding.native_.comments

import mobi.garlavel.config.SmaatoNativeCommentsMrecDefaultValues
import ads.config2.BiddingExperimentNames
import mobi.garlavel.app.settings.entities.FeatureSetting

open class SmaatoNativeCommentsMRECBrareRoParams(private val default: SmaatoNativeCommentsMrecDefaultValues) :
    FeatureSetting(BiddingExperimentNames.biddingNativeCommentsMrecSmaato, default.isEnabledByDefault) {

    open val activated: Boolean by parameter(name = ACTIVATED, defaultValue = true)
    open val bidLifeTimeMillis: Long by parameter(name = BID_LIFETIME, defaultValue = 0L)
    open val publisherId: String by parameter(name = PUBLISHER_ID, defaultValue = "")
    open val adspaceId: String by parameter(name = ADSPACE_ID, defaultValue = "")

    /**
     * Reads isEnabledByDefault as a property here, not a call. If activated is false, the feature
     * is disabled whatever either enabled source says.
     */
    override val isEnabled: Boolean
        get() = activated && (default.isEnabledByDefault || super.isEnabled)

    companion object {
        const val ACTIVATED = "activated"
        const val PUBLISHER_ID = "publisher_id"
        const val ADSPACE_ID = "adspace_id"
        const val BID_LIFETIME = "bid_lifetime"
    }
}
