/*
 * Collects the names of ads features as strings in one object. Names declared with val are built
 * from prefix when the object is initialized, so they start with "x_" when Project.isPrefixNeeded
 * is true. Names declared with const val are compile-time literals and never carry the prefix.
 * Every value is fixed once initialization finishes.
 */
package mobi.garlavel.ads

import mobi.garlavel.config.Project

object AdsFeatureNames {

    /**
     * This is declared as var, but only the val initializers below read it. Each of them joins it
     * to its literal once, during initialization, so assigning prefix later would not change any
     * name already built.
     */
    private var prefix = if (Project.isPrefixNeeded) "x_" else ""

    /**
     * If isPrefixNeeded is true, this resolves to "x_facebook_fix_clear_delay"; otherwise it is
     * the bare literal.
     */
    val FACEBOOK_DELAY_CLEAR_FIX: String = prefix + "facebook_fix_clear_delay"
    /**
     * Const names such as this one are the same in every build.
     */
    const val VAST_VIDEO_SETTINGS = "vast_video_settings"
    const val CORRECT_SIZE_BANNER_MREC = "correct_size_banner_mrec"
    const val REMOVE_ADS_IN_COMMENTS = "android_remove_ads_in_comments"
    val FACEBOOK_DISABLE_MANUAL_CLEAR_FIX: String = prefix + "facebook_fix_disable_manual_clear"
    const val FIX_GOOGLE_INITIALIZATION = "fix_google_initialization_android"
    const val APPODEAL_CACHE_SIZE = "appodeal_cache_size"
    const val MRAID_ADS_SETTINGS_ANDROID = "mraid_ads_settings_android"

    const val ADS_REVENUE_FIREBASE_ANALYTICS = "ads_revenue_firebase_analytics"
    const val APPSFLYER_REVENUE = "android_facebook_revenue"
    const val NATIVE_AD_RETRY_TIME = "android_native_ad_retry_time"
    const val NATIVE_AD_FACEBOOK_MAX_SIZE = "ads_facebook_max_image_size"
    const val INTERSTITIAL_ON_APP_LEFT_KILLING = "interstitials_on_app_left_killing"

    // FEATURE NAMES

    val AMAZON_BANNER_HEADER_BIDDING = prefix + "bidding_banner_amazon_android"
    /**
     * All the header bidding names from here down are prefixed vals, so their values depend on
     * isPrefixNeeded.
     */
    val SMAATO_BANNER_HEADER_BIDDING = prefix + "bidding_banner_smaato_android"
    val FACEBOOK_NATIVE_HEADER_BIDDING = prefix + "bidding_native_facebook_android"
    val PREBID_BANNER_HEADER_BIDDING = prefix + "bidding_banner_prebid_android"
    val PREBID_NATIVE_HEADER_BIDDING = prefix + "bidding_native_prebid_android"
    val PREBID_NATIVE_COMMENTS_HEADER_BIDDING = prefix + "bidding_native_comments_prebid_android"
    val PREBID_NATIVE_MREC_HEADER_BIDDING = prefix + "bidding_native_mrec_prebid_android"
    val PREBID_NATIVE_COMMENTS_MREC_HEADER_BIDDING =
        prefix + "bidding_native_comments_mrec_prebid_android"
    val PREBID_VAST_HEADER_BIDDING = prefix + "bidding_native_vast_prebid_android"
    val PREBID_VAST_COMMENTS_HEADER_BIDDING =
        prefix + "bidding_native_comments_vast_prebid_android"

    val PREBID_INITIALIZATION_ACCOUNT_ID = prefix + "prebid_initialization_account_id"

    val AMAZON_NATIVE_MREC_HEADER_BIDDING = prefix + "bidding_native_mrec_amazon_android"
    val SMAATO_NATIVE_MREC_HEADER_BIDDING = prefix + "bidding_native_mrec_smaato_android"
    val AMAZON_NATIVE_COMMENTS_MREC_HEADER_BIDDING =
        prefix + "bidding_native_comments_mrec_amazon_android"
    val SMAATO_NATIVE_COMMENTS_MREC_HEADER_BIDDING =
        prefix + "bidding_native_comments_mrec_smaato_android"
    val FACEBOOK_NATIVE_COMMENTS_HEADER_BIDDING =
        prefix + "bidding_native_comments_facebook_android"
    val AMAZON_VAST_HEADER_BIDDING =
        prefix + "bidding_native_vast_amazon_android"
    val AMAZON_VAST_COMMENTS_HEADER_BIDDING =
        prefix + "bidding_native_comments_vast_amazon_android"
    val APPODEAL_NATIVE_MREC_HEADER_BIDDING =
        prefix + "bidding_native_mrec_appodeal_android"
    val APPODEAL_BANNER_HEADER_BIDDING = prefix + "bidding_banner_appodeal_android"
    val APPODEAL_NATIVE_VAST =
        prefix + "bidding_native_vast_appodeal_android"
    val APPODEAL_COMMENTS_NATIVE_VAST =
        prefix + "bidding_native_comments_vast_appodeal_android"
    val APPODEAL_COMMENTS_NATIVE_MREC =
        prefix + "bidding_native_comments_mrec_appodeal_android"
    /**
     * This is prefixed like the bidding names, as is PREBID_CUSTOM_CREATIVE below.
     */
    val FRAUD_SENSOR =
        prefix + "fraud_sensor_android"

    val PREBID_CUSTOM_CREATIVE =
        prefix + "prebid_custom_creative"

}
