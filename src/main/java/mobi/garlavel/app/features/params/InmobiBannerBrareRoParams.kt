/*
 * Reads InMobi banner bidding values from the bidding_banner_inmobi_android setting. Placement and
 * account ids default to empty strings, and the bid lifetime defaults to zero milliseconds.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class InmobiBannerBrareRoParams :
    GarlaVelTypedAppSetting("bidding_banner_inmobi_android") {

    val placementId: String by parameter(PLACEMENT_ID, "")

    val accountId: String by parameter(ACCOUNT_ID, "")

    val bidLifeTimeMillis: Long by parameter(BID_LIFETIME, 0)

    companion object {
        const val PLACEMENT_ID = "placement_id"
        const val ACCOUNT_ID = "account_id"
        const val BID_LIFETIME = "bid_lifetime"
    }
}
