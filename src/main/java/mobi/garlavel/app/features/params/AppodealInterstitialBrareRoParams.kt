/*
 * Typed remote setting under "bidding_interstitial_appodeal_android", holding a seller id and a
 * bid lifetime with empty or zero defaults.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class AppodealInterstitialBrareRoParams : GarlaVelTypedAppSetting("bidding_interstitial_appodeal_android") {
    open val sellerId by parameter(SELLER_ID, "")
    open val bidLifeTimeMillis by parameter(BID_LIFETIME, 0L)

    companion object {
        const val SELLER_ID = "seller_id"
        const val BID_LIFETIME = "bid_lifetime"
    }
}
