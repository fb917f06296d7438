/*
 * Groups debug-panel setting names into fixed sets of ad features and ad experiments, and
 * classifies a MutableDebugPanelSetting by checking its name against those sets. Each set is built
 * once, on first access, through a lazy delegate. The combined sets are unions of the smaller
 * ones, so a name listed in a subgroup matches both the subgroup test and the combined test. The
 * getters return the same cached set instance on every call.
 */
package mobi.garlavel.debugpanel.view

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.ads.AdsFeatureNames
import mobi.garlavel.debugpanel.app.settings.model.MutableDebugPanelSetting

/**
 * Banner header-bidding feature names. They are part of the union in cachedAdFeatures, so a match
 * here also makes isAdFeature true.
 */
private val bannerFeature: Set<String> by lazy {
    setOf(
        AdsFeatureNames.AMAZON_BANNER_HEADER_BIDDING,
        AdsFeatureNames.PREBID_BANNER_HEADER_BIDDING,
        AdsFeatureNames.SMAATO_BANNER_HEADER_BIDDING,
        AdsFeatureNames.APPODEAL_BANNER_HEADER_BIDDING
    )
}

/**
 * Native feature names, mixing AdsFeatureNames constants with plain string keys. These keys must
 * equal setting names exactly, because membership uses String equality.
 */
private val nativeFeature: Set<String> by lazy {
    setOf(
        AdsFeatureNames.FACEBOOK_NATIVE_HEADER_BIDDING,
        AdsFeatureNames.AMAZON_NATIVE_MREC_HEADER_BIDDING,
        AdsFeatureNames.AMAZON_VAST_HEADER_BIDDING,
        AdsFeatureNames.PREBID_NATIVE_MREC_HEADER_BIDDING,
        AdsFeatureNames.PREBID_NATIVE_HEADER_BIDDING,
        AdsFeatureNames.PREBID_VAST_HEADER_BIDDING,
        AdsFeatureNames.SMAATO_NATIVE_MREC_HEADER_BIDDING,
        AdsFeatureNames.APPODEAL_NATIVE_MREC_HEADER_BIDDING,
        AdsFeatureNames.APPODEAL_NATIVE_VAST,
        "android_native_ad_retry_time",
        "ads_facebook_max_image_size",
        "android_remove_ads_in_comments"
    )
}

/**
 * Union of its own entries with bannerFeature, nativeFeature and commentsNativeFeature; Set.plus
 * keeps one copy of any repeated name. It reads commentsNativeFeature, which is declared further
 * down. That works only because both are lazy: with plain top-level vals the initializers would
 * run in file order, and the later set would still be null when this one was built.
 */
private val cachedAdFeatures: Set<String> by lazy {
    setOf(
        "vast_video_settings",
        AdsFeatureNames.FRAUD_SENSOR,
        "fix_google_initialization_android",
        "interstitials_on_app_left_killing",
        "ads_revenue_firebase_analytics",
        "appodeal_cache_size",
        "android_facebook_revenue",
        "correct_size_banner_mrec",
        "mraid_ads_settings_android",
        AdsFeatureNames.FACEBOOK_DISABLE_MANUAL_CLEAR_FIX,
        AdsFeatureNames.FACEBOOK_DELAY_CLEAR_FIX,
        AdsFeatureNames.PREBID_CUSTOM_CREATIVE
    ) + bannerFeature +
            nativeFeature +
            commentsNativeFeature
}

/**
 * Comments-placement native names, kept apart from nativeFeature so isCommentsNativeAdFeature can
 * test them alone while cachedAdFeatures still includes them.
 */
private val commentsNativeFeature: Set<String> by lazy {
    setOf(
        AdsFeatureNames.PREBID_NATIVE_COMMENTS_HEADER_BIDDING,
        AdsFeatureNames.PREBID_VAST_COMMENTS_HEADER_BIDDING,
        AdsFeatureNames.AMAZON_VAST_COMMENTS_HEADER_BIDDING,
        AdsFeatureNames.SMAATO_NATIVE_COMMENTS_MREC_HEADER_BIDDING,
        AdsFeatureNames.PREBID_NATIVE_COMMENTS_MREC_HEADER_BIDDING,
        AdsFeatureNames.AMAZON_NATIVE_COMMENTS_MREC_HEADER_BIDDING,
        AdsFeatureNames.FACEBOOK_NATIVE_COMMENTS_HEADER_BIDDING,
        AdsFeatureNames.APPODEAL_COMMENTS_NATIVE_MREC,
        AdsFeatureNames.APPODEAL_COMMENTS_NATIVE_VAST
    )
}

private val cachedInterstitialExperiments: Set<String> by lazy {
    setOf(
        AdsExperimentNames.INTERSTITIAL_ACTION,
        AdsExperimentNames.INTERSTITIAL_ON_APP_LEFT,
        AdsExperimentNames.INTERSTITIAL_ON_REPUBLISHING,
        AdsExperimentNames.INTERSTITIAL_ON_SAVE,
        AdsExperimentNames.INTERSTITIAL_ON_SHARE,
        AdsExperimentNames.INTERSTITIAL_PROGRESS_BAR,
        AdsExperimentNames.ADMOB_INTERSTITIAL_ON_START,
        AdsExperimentNames.ADMOB_INTERSTITIAL_ON_START_CLONE,
        AdsExperimentNames.ADMOB_INTERSTITIAL_ON_START_WITH_FACEBOOK,
        AdsExperimentNames.APP_OPEN_SEPARATED_ACTIVITY
    )
}

private val cachedDeleteExpiredCreativesExperiments: Set<String> by lazy {
    setOf(
        "2022_12_09_delete_expired_creatives_android",
        "2022_11_11_sorting_cache_by_cpm_android",
        "2022_12_19_full_screen_native_ads_android",
        "2022_11_14_update_ads_on_rewatch_android",
    )
}

private val cachedMaxBiddingExperiments: Set<String> by lazy {
    setOf(
        AdsExperimentNames.MAX_ADS_IN_BANNERS_V2,
        AdsExperimentNames.MAX_BIDDING_MEDIATION,
        AdsExperimentNames.MAX_BIDDING_MEDIATION_VERTICAL,
        AdsExperimentNames.MAX_BIDDING_MEDIATION_COMMENTS
    )
}

private val cachedInHouseClientExperiments: Set<String> by lazy {
    setOf(
        AdsExperimentNames.IN_HOUSE_CLIENT_BANNER_WATERFALL_V2,
        AdsExperimentNames.IN_HOUSE_CLIENT_NATIVE_WATERFALL_V2,
        AdsExperimentNames.IN_HOUSE_CLIENT_NATIVE_WATERFALL_VERTICAL_FEED_V2,
        AdsExperimentNames.IN_HOUSE_CLIENT_NATIVE_COMMENTS_WATERFALL_V2
    )
}

private val cachedAmazonPrebidRenderingExperiments: Set<String> by lazy {
    setOf(
        "2022_12_14_android_amazon_rendering_banner",
        "2022_12_14_android_amazon_rendering_mrec",
        "2022_12_14_android_prebid_rendering_banner",
        "2022_12_14_android_prebid_rendering_mrec"
    )
}

private val cachedPrebidUaExperiments: Set<String> by lazy {
    setOf(
        "2022_06_16_prebid_ua_as_in_fs",
        "2022_10_21_android_fb_prebid_server_bidding"
    )
}

/**
 * Every experiment name the panel treats as ad-related: its own list plus all six experiment
 * subgroups above. For example, a name in cachedMaxBiddingExperiments matches both isAdExperiment
 * and getMaxBiddingExperiments().
 */
private val cachedAllAdExperiments: Set<String> by lazy {
    setOf(
        AdsExperimentNames.ADS_IN_COMMENTS,
        AdsExperimentNames.ADS_IN_REPLIES,
        "2022_05_23_adblocker_detector",
        AdsExperimentNames.VERTICAL_FEED_ADS_ENGINE_V3,
        AdsExperimentNames.ADS_ENGINE_V3,
        AdsExperimentNames.APPODEAL_VAST,
        AdsExperimentNames.PREBID_SERVER_LIVE,
        "2023_04_21_deactivate_exp_android",
        "2023_02_23_smart_cache_android",
        "disable_facebook_bidding",
        "2021_09_07_click_vs_pause_on_vast_android",
        "2022_05_17_background_thread_google_initialization_android",
        AdsExperimentNames.ADAPTIVE_BANNER,
        "2023_07_07_content_mapping_android",
        AdsExperimentNames.BLOCKING_PROBLEMATIC_CREATIVES
    ) +
            cachedInterstitialExperiments +
            cachedDeleteExpiredCreativesExperiments +
            cachedInHouseClientExperiments +
            cachedMaxBiddingExperiments +
            cachedAmazonPrebidRenderingExperiments +
            cachedPrebidUaExperiments
}

/**
 * Private because only isAdExperiment reads the combined experiment set. The subgroup getters
 * below are internal, so they are visible to other code in the same module.
 */
private fun getAllAdExperiments(): Set<String> = cachedAllAdExperiments

internal fun getAdFeatures(): Set<String> = cachedAdFeatures

internal fun getCommentsNativeAdFeatures(): Set<String> = commentsNativeFeature

internal fun getInterstitialExperiments(): Set<String> = cachedInterstitialExperiments

internal fun getMaxBiddingExperiments(): Set<String> = cachedMaxBiddingExperiments

internal fun getInHouseClientExperiments(): Set<String> = cachedInHouseClientExperiments

internal fun getDeleteExpiredCreativesExperiments(): Set<String> =
    cachedDeleteExpiredCreativesExperiments

internal fun getNativeBrareRo(): Set<String> = nativeFeature

internal fun getBannerBrareRo(): Set<String> = bannerFeature

internal fun getPrebidUaExperiments(): Set<String> = cachedPrebidUaExperiments

internal fun getAmazonPrebidRenderingExperiments(): Set<String> = cachedAmazonPrebidRenderingExperiments

/**
 * Exact, case-sensitive comparison of the setting's name with the combined experiment set.
 */
fun MutableDebugPanelSetting.isAdExperiment(): Boolean =
    getAllAdExperiments().contains(this.name)

fun MutableDebugPanelSetting.isAdFeature(): Boolean = getAdFeatures().contains(this.name)

/**
 * True for a name in either union; a name listed in both still just yields true. For example, a
 * setting named AdsFeatureNames.FRAUD_SENSOR gives isAdFeature true and so isAdSetting true, while
 * isBannerAdFeature stays false.
 */
fun MutableDebugPanelSetting.isAdSetting() = isAdFeature() || isAdExperiment()

fun MutableDebugPanelSetting.isBannerAdFeature(): Boolean =
    getBannerBrareRo().contains(this.name)

/**
 * Comments names sit in their own set, so this returns false for names in nativeFeature, even
 * though both count as ad features.
 */
fun MutableDebugPanelSetting.isCommentsNativeAdFeature(): Boolean =
    getCommentsNativeAdFeatures().contains(this.name)

fun MutableDebugPanelSetting.isNativeAdFeature(): Boolean =
    getNativeBrareRo().contains(this.name)
