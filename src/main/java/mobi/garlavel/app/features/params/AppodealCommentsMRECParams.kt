/*
 * Holds the Appodeal comments MREC bidding settings under biddingNativeCommentsMrecAppodeal, gated
 * the same way as the other bidding params.
 */
package mobi.garlavel.app.features.params

import ads.config2.BiddingExperimentNames
import mobi.garlavel.config.AppodealCommentsMrecDefaultValues
import mobi.garlavel.app.settings.entities.FeatureSetting

class AppodealCommentsMRECParams(private val default: AppodealCommentsMrecDefaultValues) : FeatureSetting(
    BiddingExperimentNames.biddingNativeCommentsMrecAppodeal,
    default.isEnabledByDefault
) {

    val activated: Boolean by parameter(ACTIVATED, true)
    /**
     * Seller id and bid lifetime take literal values here rather than injected defaults; the
     * defaults object feeds only isEnabledByDefault and the isEnabled check.
     */
    val sellerId: String by parameter(SELLER_ID, "")
    val bidLifeTimeMillis: Long by parameter(BID_LIFETIME, 0L)

    override val isEnabled: Boolean
        get() = activated && (default.isEnabledByDefault || super.isEnabled)

    companion object {
        const val ACTIVATED = "activated"
        const val SELLER_ID = "seller_id"
        const val BID_LIFETIME = "bid_lifetime"
    }
}
