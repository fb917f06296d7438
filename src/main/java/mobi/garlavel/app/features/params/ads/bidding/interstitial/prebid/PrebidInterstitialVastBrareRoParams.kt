/*
 * Holds Prebid VAST interstitial values from the bidding_interstitial_vast_prebid_android setting.
 * It has no mopub load id, and it adds a URL template plus the names of the values that fill it.
 */
package mobi.garlavel.app.features.params.ads.bidding.interstitial.prebid

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class PrebidInterstitialVastBrareRoParams : GarlaVelTypedAppSetting(
    "bidding_interstitial_vast_prebid_android",
) {

    val accountId by parameter(
        PrebidInterstitialVastBrareRoParams.ACCOUNT_ID,
        "",
    )

    val configId by parameter(PrebidInterstitialVastBrareRoParams.CONFIG_ID, "")

    val bidLifeTimeMillis by parameter(
        PrebidInterstitialVastBrareRoParams.BID_LIFETIME,
        0L,
    )

    val maxKeyLength by parameter(
        PrebidInterstitialVastBrareRoParams.MAX_KEY_LENGTH,
        -1L,
    )

    /**
     * The default template has three %s slots, which match the three comma-separated entries in
     * vastUrlParams in the same order.
     */
    val vastUrl by parameter(
        PrebidInterstitialVastBrareRoParams.VAST_DEFAULT_URL,
        "https://%s%s?uuid=%s",
    )

    /**
     * Each entry ends in a colon. If the number of entries changes without a matching change to
     * the template, the slots and entries no longer line up.
     */
    val vastUrlParams by parameter(
        PrebidInterstitialVastBrareRoParams.VAST_URL_PARAMS,
        "hb_cache_host:,hb_cache_path:,hb_cache_id:",
    )

    companion object {
        const val ACCOUNT_ID = "account_id"
        const val BID_LIFETIME = "bid_lifetime"

        const val CONFIG_ID = "config_id"
        const val MAX_KEY_LENGTH = "max_key_length"
        const val VAST_DEFAULT_URL = "vast_default_url"
        const val VAST_URL_PARAMS = "vast_url_params"
    }
}
