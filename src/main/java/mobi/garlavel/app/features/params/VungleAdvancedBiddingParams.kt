/*
 * Exposes the appId value of the "advanced_bidding_vungle_android" setting, with an empty-string
 * default.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

class VungleAdvancedBiddingParams : GarlaVelTypedAppSetting("advanced_bidding_vungle_android") {

    val appId: String by parameter(APP_ID, "")

    private companion object {
        const val APP_ID = "appId"
    }
}
