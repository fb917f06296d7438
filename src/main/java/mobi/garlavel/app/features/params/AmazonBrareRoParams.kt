/*
 * Typed remote setting under "bidding_banner_amazon_android". Each property is read by its
 * companion key, falling back to an empty string or 0L.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class AmazonBrareRoParams : GarlaVelTypedAppSetting("bidding_banner_amazon_android") {
    open val appId by parameter(APP_ID, "")
    open val slotId by parameter(SLOT_ID, "")
    open val mopubLoadId by parameter(MOPUB_LOAD_ID, "")
    open val priceMappingString by parameter(PRICE_MAPPING, "")
    /**
     * Defaults to 0L when the setting does not supply a value.
     */
    open val bidLifeTimeMillis by parameter(BID_LIFETIME, 0L)

    companion object {
        const val APP_ID = "app_id"
        const val SLOT_ID = "slot_id"
        const val MOPUB_LOAD_ID = "mopub_load_id"
        const val PRICE_MAPPING = "price_mapping"
        const val BID_LIFETIME = "bid_lifetime"
    }
}
