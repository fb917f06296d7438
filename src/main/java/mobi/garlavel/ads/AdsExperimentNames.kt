/*
 * Holds the names of ads experiments as strings, so callers look them up in one place. Names
 * declared as plain val have prefix put in front of them when the object is first accessed, so
 * their values depend on Project.isPrefixNeeded. Names declared as const val are fixed at compile
 * time and never carry the prefix. The object has no methods and no mutable state.
 */
package mobi.garlavel.ads

import mobi.garlavel.config.Project

object AdsExperimentNames {


    /**
     * This is evaluated once, when the object is first accessed. It must stay above every val that
     * reads it, because Kotlin runs object property initializers in declaration order.
     */
    private val prefix = if (Project.isPrefixNeeded) "x_" else ""

    val ADS_IN_COMMENTS = prefix + "2021_03_25_video_ads_in_comments_android"
    val ADS_IN_REPLIES = prefix + "2021_10_26_native_in_reply_android"
    val ADMOB_INTERSTITIAL_ON_START_WITH_FACEBOOK =
        prefix + "2022_03_09_interstitial_on_start_v2_android"
    val VERTICAL_FEED_ADS_ENGINE_V3 = prefix + "vertical_feed_ads_engine_v3_android"
    /**
     * If isPrefixNeeded is true, this becomes "x_ads_engine_v3_android"; otherwise it is
     * "ads_engine_v3_android".
     */
    val ADS_ENGINE_V3 = prefix + "ads_engine_v3_android"
    val APPODEAL_VAST = prefix + "2021_11_08_appodeal_video_ads_android"
    val PREBID_SERVER_LIVE = prefix + "2021_12_09_prebid_server_live_android"
    val IN_HOUSE_CLIENT_BANNER_WATERFALL_V2 =
        prefix + "2022_02_08_inhouse_client_banner_waterfall_android_v2"
    val IN_HOUSE_CLIENT_NATIVE_WATERFALL_V2 =
        prefix + "2022_02_08_inhouse_client_native_waterfall_android_v2"
    val IN_HOUSE_CLIENT_NATIVE_WATERFALL_VERTICAL_FEED_V2 =
        prefix + "2022_02_08_vertical_feed_inhouse_client_native_waterfall_android_v2"
    val IN_HOUSE_CLIENT_NATIVE_COMMENTS_WATERFALL_V2 =
        prefix + "2022_02_08_inhouse_client_native_comments_waterfall_android_v2"
    val MAX_ADS_IN_BANNERS_V2 =
        prefix + "2022_01_11_max_ads_banners_2_android"
    val MAX_BIDDING_MEDIATION =
        prefix + "2022_01_11_max_ads_native_2_android"
    val MAX_BIDDING_MEDIATION_VERTICAL =
        prefix + "2022_01_11_vertical_feed_max_ads_native_2_android"
    val MAX_BIDDING_MEDIATION_COMMENTS =
        prefix + "2022_01_11_max_ads_native_comments_android"
    val INTERSTITIAL_ACTION =
        prefix + "interstitial_on_action"
    val INTERSTITIAL_ON_APP_LEFT =
        prefix + "2022_05_20_interstitials_on_app_left_android"
    val INTERSTITIAL_ON_REPUBLISHING =
        prefix + "2022_03_09_interstitial_on_republish_android"
    val INTERSTITIAL_ON_SAVE =
        prefix + "2022_03_09_interstitial_on_save_android"
    val INTERSTITIAL_ON_SHARE =
        prefix + "2022_03_09_interstitial_on_shares_android"
    val ADMOB_INTERSTITIAL_ON_START =
        prefix + "2022_03_09_interstitial_on_start_v3_android"
    val ADMOB_INTERSTITIAL_ON_START_CLONE =
        prefix + "2022_03_09_interstitial_on_start_v3_android_clone"
    /**
     * From here on, the const val names ignore the prefix. A const needs a compile-time value,
     * which the prefix computed at runtime cannot supply, so these names are the same in every
     * build.
     */
    const val DISABLE_FACEBOOK_BIDDING = "disable_facebook_bidding"
    const val PREBID_UA_AS_IN_FS = "2022_06_16_prebid_ua_as_in_fs"
    const val CLICK_VS_PAUSE_ON_VAST = "2021_09_07_click_vs_pause_on_vast_android"
    const val FB_PREBID_SERVER_BIDDING = "2022_10_21_android_fb_prebid_server_bidding"

    const val BACKGROUND_THREAD_GOOGLE_INITIALIZATION =
        "2022_05_17_background_thread_google_initialization_android"
    const val NATIVE_AD_CPM_SORT = "2022_11_11_sorting_cache_by_cpm_android"
    const val NATIVE_ADS_REFRESH_ON_SWIPE = "2022_11_14_update_ads_on_rewatch_android"
    const val NATIVE_ADS_LIFETIME = "2022_12_09_delete_expired_creatives_android"

    const val FULLSCREEN_NATIVE = "2022_12_19_full_screen_native_ads_android"
    const val DEACTIVATE_EXPS = "2023_04_21_deactivate_exp_android"
    const val SMART_CACHE = "2023_02_23_smart_cache_android"
    const val CONTENT_MAPPING = "2023_07_07_content_mapping_android"
    const val AD_BLOCKER_ANALYTICS = "2022_05_23_adblocker_detector"
    const val NATIVE_ADS_IN_PROFILE_FEED = "2023_07_17_native_ads_in_profile_feeds_android"

    /**
     * This and the vals below it through BLOCKING_PROBLEMATIC_CREATIVES are prefixed again,
     * following the same rule as the first block.
     */
    val INTERSTITIAL_PROGRESS_BAR = prefix + "2022_06_17_Interstitial_progress_bar"

    val ADAPTIVE_BANNER = prefix + "2022_09_20_adaptive_banner_android"

    val APP_OPEN_SEPARATED_ACTIVITY = prefix + "2021_09_08_app_open_ads_v2_android"

    val BLOCKING_PROBLEMATIC_CREATIVES = prefix + "2023_11_08_blocking_problematic_creatives_android"

    // PREBID

    const val PREBID_SDK_MREC_RENDERING = "2022_12_14_android_prebid_rendering_mrec"
    /**
     * These rendering names are unprefixed consts, like the other const values in this object.
     */
    const val PREBID_SDK_BANNER_RENDERING = "2022_12_14_android_prebid_rendering_banner"

    const val AMAZON_SDK_MREC_RENDERING = "2022_12_14_android_amazon_rendering_mrec"
    const val AMAZON_SDK_BANNER_RENDERING = "2022_12_14_android_amazon_rendering_banner"


}
