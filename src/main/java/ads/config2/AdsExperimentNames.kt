/*
 * Holds the remote experiment keys used by the ads code, all built from one shared prefix. The
 * prefix is "x_" on the GarlavelX flavor and empty otherwise. It is computed once, when the object
 * is first accessed.
 */
package ads.config2

import app.config2.AppFlavor

object AdsExperimentNames {

    /**
     * This must stay declared above the other properties, because object properties initialize in
     * source order. A key declared before it would concatenate a still-null prefix.
     */
    private val prefix: String = if (AppFlavor.isGarlavelX) "x_" else ""

    /**
     * With the "x_" prefix, this becomes "x_2022_03_09_interstitial_on_start_v3_android"; without
     * it, the bare string is the key.
     */
    val interstitialOnStartV3: String = prefix + "2022_03_09_interstitial_on_start_v3_android"

    val interstitialOnStartV3Clone: String = prefix + "2022_03_09_interstitial_on_start_v3_android_clone"

    val interstitialOnStartV2: String = prefix + "2022_03_09_interstitial_on_start_v2_android"

    /**
     * Not every key carries a date, and some lack the "_android" suffix, so keys must be matched
     * exactly as written.
     */
    val adsEngine: String = prefix + "ads_engine_v3_android"

    val videoAdsInComments: String = prefix + "2021_03_25_video_ads_in_comments_android"

    val nativeInReply: String = prefix + "2021_10_26_native_in_reply_android"

    val appodealVideoAds: String = prefix + "2021_11_08_appodeal_video_ads_android"

    val appOpenAdsV2: String = prefix + "2021_09_08_app_open_ads_v2_android"

    val blockingProblematicCreatives: String = prefix + "2023_11_08_blocking_problematic_creatives_android"

    val biddingBannerGravity: String = prefix + "bidding_banner_gravity_android"

    val interstitialOnAction: String = prefix + "interstitial_on_action"

    val interstitialsOnAppLeft: String = prefix + "2022_05_20_interstitials_on_app_left_android"

    val interstitialOnRepublish: String = prefix + "2022_03_09_interstitial_on_republish_android"

    val interstitialOnSave: String = prefix + "2022_03_09_interstitial_on_save_android"

    val interstitialOnShares: String = prefix + "2022_03_09_interstitial_on_shares_android"

    /**
     * The capital "I" in this key is kept as is, and lookups must use the same casing.
     */
    val interstitialProgressBar: String = prefix + "2022_06_17_Interstitial_progress_bar"

    val inhouseBannerWaterfall: String = prefix + "2022_02_08_inhouse_client_banner_waterfall_android_v2"

    val inhouseNativeCommentsWaterfall: String = prefix + "2022_02_08_inhouse_client_native_comments_waterfall_android_v2"

    val inhouseNativeWaterfall: String = prefix + "2022_02_08_inhouse_client_native_waterfall_android_v2"

    val verticalFeedInhouseNativeWaterfall: String = prefix + "2022_02_08_vertical_feed_inhouse_client_native_waterfall_android_v2"

    val maxAdsBanners: String = prefix + "2022_01_11_max_ads_banners_2_android"

    val maxAdsNative: String = prefix + "2022_01_11_max_ads_native_2_android"

    val maxAdsNativeComments: String = prefix + "2022_01_11_max_ads_native_comments_android"

    val verticalFeedMaxAdsNative: String = prefix + "2022_01_11_vertical_feed_max_ads_native_2_android"

    val prebidServerLive: String = prefix + "2021_12_09_prebid_server_live_android"

    /**
     * Every property is a val computed at initialization, so the AppFlavor check is not repeated
     * afterwards.
     */
    val verticalFeedAdsEngine: String = prefix + "vertical_feed_ads_engine_v3_android"
}
