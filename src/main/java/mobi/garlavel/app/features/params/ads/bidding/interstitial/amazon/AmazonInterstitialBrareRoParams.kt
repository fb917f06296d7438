/*
 * Declares the read-only values an Amazon interstitial bid setup exposes. The companion holds the
 * keys that both Amazon setting classes use, so changing a key changes what both of them read.
 */
package mobi.garlavel.app.features.params.ads.bidding.interstitial.amazon

interface AmazonInterstitialBrareRoParams {
    val isEnabled: Boolean

    val appId: String

    val slotId: String

    val mopubLoadId: String

    val priceMappingString: String

    val bidLifeTimeMillis: Long

    companion object {
        const val APP_ID: String = "app_id"
        const val BID_LIFETIME: String = "bid_lifetime"
        const val MOPUB_LOAD_ID: String = "mopub_load_id"
        const val PRICE_MAPPING: String = "price_mapping"
        const val SLOT_ID: String = "slot_id"
    }
}
