/*
 * Classifies debug-panel features as ad features by passing each one, along with a list of feature
 * names, to AdProductParamsUtils.isAdFeature. The banner and native lists each add bidding feature
 * names to a common name list from AdProductParamsUtils, and the full list joins the general
 * common names with both of them.
 */
package mobi.garlavel.debugpanel.view

import mobi.garlavel.debugpanel.ads.utils.AdProductParamsUtils
import mobi.garlavel.debugpanel.app.features.model.MutableDebugPanelFeature

fun isAdFeature(feature: MutableDebugPanelFeature): Boolean {
    return AdProductParamsUtils.isAdFeature(feature, allFeatures)
}

fun isBannerAdFeature(feature: MutableDebugPanelFeature): Boolean {
    return AdProductParamsUtils.isAdFeature(feature, bannerFeatures)
}

fun isNativeAdFeature(feature: MutableDebugPanelFeature): Boolean {
    return AdProductParamsUtils.isAdFeature(feature, nativeFeatures)
}

private val bannerFeatures by lazy {
    AdProductParamsUtils.adsBannerCommonFeaturesNames + arrayOf(
            "bidding_banner_amazon_android",
            "bidding_banner_verizon_android",
            "bidding_banner_prebid_android",
            "bidding_banner_inmobi_android",
            "bidding_banner_smaato_android"
    )
}

private val nativeFeatures by lazy {
    AdProductParamsUtils.adsNativeCommonFeaturesNames + arrayOf(
            "bidding_native_facebook_android",
            "bidding_native_mrec_amazon_android",
            "bidding_native_mrec_verizon_android",
            "bidding_native_vast_amazon_android",
            "bidding_native_mrec_prebid_android",
            "bidding_native_vast_prebid_android",
            "bidding_native_mrec_smaato_android"
    )
}

private val allFeatures by lazy {
    // Reading this list forces bannerFeatures and nativeFeatures to be built as well, and each of
    // the three lazy lists is built only once, on first use.
    AdProductParamsUtils.adsCommonFeaturesNames + bannerFeatures + nativeFeatures
}
