/*
 * Declares three parameters of one app setting, each bound through the inherited parameter
 * delegate to a key held in the companion object.
 */
package mobi.garlavel.app.features.params.ads.bidding.native_.comments

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class VerizonNativeCommentsBrareRoParams() :
    GarlaVelTypedAppSetting("bidding_native_comments_mrec_verizon_android") {

    open val siteId by parameter(SITE_ID, "")
    open val placementId by parameter(PLACEMENT_ID, "")
    open val bidLifeTimeMillis by parameter(BID_LIFETIME, 0L)

    /**
     * Keys shared with the delegates above.
     */
    companion object {
        const val SITE_ID = "site_id"
        const val PLACEMENT_ID = "placement_id"
        const val BID_LIFETIME = "bid_lifetime"
    }
}
