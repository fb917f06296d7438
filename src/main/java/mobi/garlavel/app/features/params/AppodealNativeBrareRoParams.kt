/*
 * Same shape as the interstitial Appodeal params, but read from the
 * "bidding_native_appodeal_android" setting.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class AppodealNativeBrareRoParams : GarlaVelTypedAppSetting("bidding_native_appodeal_android") {
    open val sellerId by parameter(SELLER_ID, "")
    open val bidLifeTimeMillis by parameter(BID_LIFETIME, 0L)

    companion object {
        const val SELLER_ID = "seller_id"
        const val BID_LIFETIME = "bid_lifetime"
    }
}
