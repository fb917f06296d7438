/*
 * Holds this bidding experiment's parameters, but takes no default-values object, so app id and
 * placement id default to empty strings and bid lifetime to 0.
 */
package mobi.garlavel.app.features.params.ads.bidding.native_.comments

import ads.config2.BiddingExperimentNames
import mobi.garlavel.app.settings.entities.FeatureSetting

class FacebookNativeCommentsBrareRoParams : FeatureSetting(
    name = BiddingExperimentNames.biddingNativeCommentsFacebook
) {

    val appId: String by parameter(APP_ID, "")
    val placementId: String by parameter(PLACEMENT_ID, "")
    val bidLifeTimeMillis: Long by parameter(BID_LIFETIME, 0L)

    companion object {
        const val APP_ID = "app_id"
        const val PLACEMENT_ID = "placement_id"
        const val BID_LIFETIME = "bid_lifetime"
    }
}
