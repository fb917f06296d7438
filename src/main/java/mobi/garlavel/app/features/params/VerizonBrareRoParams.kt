/*
 * Reads the Verizon banner bidding setting "bidding_banner_verizon_android", exposing site and
 * placement ids as strings and a bid lifetime parsed from stored text.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

/**
 *● Example
 *"bid_lifetime": "3600",
 *"placement_id": "<placement_id>",
 *"site_id": "<site_id>"
 */
class VerizonBrareRoParams : GarlaVelTypedAppSetting("bidding_banner_verizon_android") {

    /**
     * Bid Life Time
     */
    private val bidLifeTimeMillisString: String by parameter(BID_LIFETIME, "")
    /**
     * Non-numeric text, including the default, makes toLongOrNull return null and this yields 0;
     * "3600" yields 3600.
     */
    val bidLifeTimeMillis: Long
        get() = bidLifeTimeMillisString.toLongOrNull() ?: 0

    /**
     * Site Id
     */
    val siteID: String by parameter(SITE_ID, "")

    /**
     * Placement Id
     */
    val placementAd: String by parameter(PLACEMENT_ID, "")

    companion object {
        const val SITE_ID = "site_id"
        const val PLACEMENT_ID = "placement_id"
        const val BID_LIFETIME = "bid_lifetime"
    }
}
