/*
 * Supplies three ad unit strings for the comments, banner and native placements, each defaulting
 * to empty. Every variant other than A counts as enabled.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class FcBiddingMaxAdapterExperiment : VariantSetting(
    name = "2024_02_07_fc_bidding_max_adapter_android"
) {
    val commentsAdUnit: String by parameter("comments_max_ad_unit", "")
    val bannerAdUnit: String by parameter("banner_max_ad_unit", "")
    val nativeAdUnit: String by parameter("native_max_ad_unit", "")
    val isExpEnabled: Boolean get() = !isVariantA()
}
