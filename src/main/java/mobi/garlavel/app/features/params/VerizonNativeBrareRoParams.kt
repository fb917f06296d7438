package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

/**
 *● Example
 *"bid_lifetime": "3600",
 *"placement_id": "<placement_id>",
 *"site_id": "<site_id>"
 */
class VerizonNativeBrareRoParams : GarlaVelTypedAppSetting("bidding_native_mrec_verizon_android") {

    /**
     * Site Id
     */
    val siteId: String by parameter(SITE_ID, "")

    /**
     * Placement Id
     */
    val placementId: String by parameter(PLACEMENT_ID, "")

    /**
     * Bid Life Time
     */
    val bidLifeTimeMillis: Long by parameter(BID_LIFETIME, 0L)

    /**
     * Same keys as VerizonBrareRoParams, but here bid_lifetime is read directly as a Long,
     * defaulting to 0.
     */
    companion object {
        const val SITE_ID = "site_id"
        const val PLACEMENT_ID = "placement_id"
        const val BID_LIFETIME = "bid_lifetime"
    }
}
