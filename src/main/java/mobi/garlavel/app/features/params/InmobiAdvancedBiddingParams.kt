package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

/**
 * Typed remote setting for InMobi advanced bidding that exposes only an account id.
 */
open class InmobiAdvancedBiddingParams : GarlaVelTypedAppSetting("advanced_bidding_inmobi_android") {
    open val accountId by parameter(ACCOUNT_ID, "")

    companion object {
        // Unlike the other parameter keys here, this key is camelCase.
        const val ACCOUNT_ID = "accountId"
    }
}
