/*
 * Holds Prebid interstitial bidding values read from the bidding_interstitial_prebid_android
 * setting. Unlike the Amazon classes, it implements no shared interface and keeps its own key
 * constants.
 */
package mobi.garlavel.app.features.params.ads.bidding.interstitial.prebid

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class PrebidInterstitialStaticBrareRoParams : GarlaVelTypedAppSetting(
    "bidding_interstitial_prebid_android",
) {

    val accountId by parameter(
        PrebidInterstitialStaticBrareRoParams.ACCOUNT_ID,
        "",
    )

    val configId by parameter(PrebidInterstitialStaticBrareRoParams.CONFIG_ID, "")

    val moPubLoadId by parameter(
        PrebidInterstitialStaticBrareRoParams.MOPUB_LOAD_ID,
        "",
    )

    val bidLifeTimeMillis by parameter(
        PrebidInterstitialStaticBrareRoParams.BID_LIFETIME,
        0L,
    )

    val maxKeyLength by parameter(PrebidInterstitialStaticBrareRoParams.MAX_KEY_LENGTH, -1L)

    /**
     * The Prebid VAST class repeats these same key strings in its own companion, so a renamed key
     * must be changed in both places.
     */
    companion object {
        const val ACCOUNT_ID =
            "account_id"

        const val BID_LIFETIME = "bid_lifetime"
        const val CONFIG_ID =
            "config_id"
        const val MAX_KEY_LENGTH =
            "max_key_length"
        const val MOPUB_LOAD_ID =
            "mopub_load_id"
    }
}
