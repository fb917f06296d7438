/*
 * Classifies a ParameterGroup by whether its name matches one of two string sets of ad experiment
 * names, cache flags or combined flags. Each set is a union: cacheFlags joins its own names with
 * adFormatFlags, rewardFlags and bidderFlags. combinedFlags joins its own names with
 * interstitialFlags, rewatchFlags, videoFlags, bannerFlags, mrecRenderFlags and prebidFlags. The
 * extension properties read only the two unions, and matching is exact string equality on name.
 */
package app.elnobex

import ads.config2.AdsExperimentNames
import ads.config2.BiddingExperimentNames
import app.debug2.ParameterGroup
import lazyvalue.LazyFactory

/**
 * True when name appears in combinedFlags or any set unioned into it, for example a group named by
 * AdsExperimentNames.adsEngine or AdsExperimentNames.interstitialOnSave.
 */
internal val ParameterGroup.isInCombinedFlags: Boolean get() = combinedFlags.contains(name)

/**
 * True for names in cacheFlags or its unioned sets, for example a group named appodeal_cache_size
 * or one named by an entry of rewardFlags.
 */
internal val ParameterGroup.isInCacheFlags: Boolean get() = cacheFlags.contains(name)

/**
 * Checks cacheFlags first and skips the combined lookup when it matches; a name in neither set
 * yields false.
 */
internal val ParameterGroup.isInAnyFlags: Boolean get() = isInCacheFlags || isInCombinedFlags

/**
 * Unioned into cacheFlags only.
 */
private val adFormatFlags by LazyFactory.Safe {
    setOf(
        BiddingExperimentNames.biddingBannerAmazon,
        BiddingExperimentNames.biddingBannerPrebid,
        BiddingExperimentNames.biddingBannerSmaato,
        BiddingExperimentNames.biddingBannerAppodeal
    )
}
/**
 * Unioned into cacheFlags only.
 */
private val bidderFlags by LazyFactory.Safe {
    setOf(
        BiddingExperimentNames.biddingNativeFacebook,
        BiddingExperimentNames.biddingNativeMrecAmazon,
        BiddingExperimentNames.biddingNativeVastAmazon,
        BiddingExperimentNames.biddingNativeMrecPrebid,
        BiddingExperimentNames.biddingNativePrebid,
        BiddingExperimentNames.biddingNativeVastPrebid,
        BiddingExperimentNames.biddingNativeMrecSmaato,
        BiddingExperimentNames.biddingNativeMrecAppodeal,
        BiddingExperimentNames.biddingNativeVastAppodeal
    )
}
/**
 * Built from its own literal names plus the three sets added after the closing parenthesis, so a
 * name repeated across them collapses into one entry.
 */
private val cacheFlags by LazyFactory.Safe {
    setOf(
        "vast_video_settings",
        BiddingExperimentNames.fraudSensor,
        "fix_google_initialization_android",
        "interstitials_on_app_left_killing",
        "ads_revenue_firebase_analytics",
        "appodeal_cache_size",
        "android_facebook_revenue",
        "correct_size_banner_mrec",
        "mraid_ads_settings_android",
        BiddingExperimentNames.facebookFixDisableManualClear,
        BiddingExperimentNames.facebookFixClearDelay,
        BiddingExperimentNames.prebidCustomCreative
    ) + adFormatFlags + rewardFlags + bidderFlags
}
/**
 * Unioned into cacheFlags, which is declared above it and reads it through its delegate.
 */
private val rewardFlags by LazyFactory.Safe {
    setOf(
        BiddingExperimentNames.biddingNativeCommentsPrebid,
        BiddingExperimentNames.biddingNativeCommentsVastPrebid,
        BiddingExperimentNames.biddingNativeCommentsVastAmazon,
        BiddingExperimentNames.biddingNativeCommentsMrecSmaato,
        BiddingExperimentNames.biddingNativeCommentsMrecPrebid,
        BiddingExperimentNames.biddingNativeCommentsMrecAmazon,
        BiddingExperimentNames.biddingNativeCommentsFacebook,
        BiddingExperimentNames.biddingNativeCommentsMrecAppodeal,
        BiddingExperimentNames.biddingNativeCommentsVastAppodeal,
        "android_native_ad_retry_time",
        "ads_facebook_max_image_size",
        "android_remove_ads_in_comments"
    )
}

/**
 * One of the six sets unioned into combinedFlags.
 */
private val interstitialFlags by LazyFactory.Safe {
    setOf(
        AdsExperimentNames.interstitialOnAction,
        AdsExperimentNames.interstitialsOnAppLeft,
        AdsExperimentNames.interstitialOnRepublish,
        AdsExperimentNames.interstitialOnSave,
        AdsExperimentNames.interstitialOnShares,
        AdsExperimentNames.interstitialProgressBar,
        AdsExperimentNames.interstitialOnStartV3,
        AdsExperimentNames.interstitialOnStartV3Clone,
        AdsExperimentNames.interstitialOnStartV2,
        "2022_10_21_max_interstitials_on_start_v2_android",
        AdsExperimentNames.appOpenAdsV2
    )
}

/**
 * Unioned into combinedFlags.
 */
private val videoFlags by LazyFactory.Safe {
    setOf(
        AdsExperimentNames.maxAdsBanners,
        AdsExperimentNames.maxAdsNative,
        AdsExperimentNames.verticalFeedMaxAdsNative,
        AdsExperimentNames.maxAdsNativeComments
    )
}

/**
 * Unioned into combinedFlags.
 */
private val bannerFlags by LazyFactory.Safe {
    setOf(
        AdsExperimentNames.inhouseBannerWaterfall,
        AdsExperimentNames.inhouseNativeWaterfall,
        AdsExperimentNames.verticalFeedInhouseNativeWaterfall,
        AdsExperimentNames.inhouseNativeCommentsWaterfall
    )
}

/**
 * Built from its own literal names plus six sets; prebidFlags, mrecRenderFlags and rewatchFlags
 * are declared below it and read through their delegates.
 */
private val combinedFlags by LazyFactory.Safe {
    setOf(
        AdsExperimentNames.videoAdsInComments,
        AdsExperimentNames.nativeInReply,
        "2022_05_23_adblocker_detector",
        AdsExperimentNames.verticalFeedAdsEngine,
        AdsExperimentNames.adsEngine,
        AdsExperimentNames.appodealVideoAds,
        AdsExperimentNames.prebidServerLive,
        "2023_04_21_deactivate_exp_android",
        "2023_02_23_smart_cache_android",
        "disable_facebook_bidding",
        "2021_09_07_click_vs_pause_on_vast_android",
        "2022_05_17_background_thread_google_initialization_android",
        "2023_07_07_content_mapping_android",
        AdsExperimentNames.blockingProblematicCreatives
    ) + interstitialFlags + rewatchFlags + videoFlags + bannerFlags + mrecRenderFlags + prebidFlags
}

/**
 * Unioned into combinedFlags.
 */
private val prebidFlags by LazyFactory.Safe {
    setOf(
        "2022_06_16_prebid_ua_as_in_fs",
        "2022_10_21_android_fb_prebid_server_bidding"
    )
}

/**
 * Unioned into combinedFlags.
 */
private val mrecRenderFlags by LazyFactory.Safe {
    setOf(
        "2022_12_14_android_amazon_rendering_banner",
        "2022_12_14_android_amazon_rendering_mrec",
        "2022_12_14_android_prebid_rendering_banner",
        "2022_12_14_android_prebid_rendering_mrec"
    )
}
/**
 * Unioned into combinedFlags.
 */
private val rewatchFlags by LazyFactory.Safe {
    setOf(
        "2022_12_09_delete_expired_creatives_android",
        "2022_11_11_sorting_cache_by_cpm_android",
        "2022_12_19_full_screen_native_ads_android",
        "2022_11_14_update_ads_on_rewatch_android"
    )
}
