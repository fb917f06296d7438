package mobi.garlavel.app.features.params.ads.bidding.native_.comments

import app.config2.FeatureFlag
import ads.config2.BiddingExperimentNames
import mobi.garlavel.app.settings.entities.FeatureSetting

open class SmaatoNativeCommentsMRECBrareRoParams(private val default: FeatureFlag) :
    FeatureSetting(BiddingExperimentNames.biddingNativeCommentsMrecSmaato, default.isEnabled) {

    open val activated: Boolean by parameter(key = ACTIVATED, default = true)
    /**
     * FeatureFlag supplies no fallback values, so the lifetime defaults to 0L.
     */
    open val bidLifeTimeMillis: Long by parameter(key = BID_LIFETIME, default = 0L)
    open val publisherId: String by parameter(key = PUBLISHER_ID, default = "")
    open val adspaceId: String by parameter(key = ADSPACE_ID, default = "")

    /**
     * activated = false always turns this off. Otherwise either the default flag or the remote
     * setting enables it.
     */
    override fun isEnabled(): Boolean = activated && (default.isEnabled || super.isEnabled())

    companion object {
        const val ACTIVATED = "activated"
        const val PUBLISHER_ID = "publisher_id"
        const val ADSPACE_ID = "adspace_id"
        const val BID_LIFETIME = "bid_lifetime"
    }
}
