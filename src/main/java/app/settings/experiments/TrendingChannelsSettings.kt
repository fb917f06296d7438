/*
 * Configures the channel menu experiment: which channel lists appear, how many trending channels
 * are shown, and an onboarding video.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class TrendingChannelsSettings : VariantSetting(
    "2024_05_16_new_menu_with_channels_android",
    allPossibleVariants = VariantSetting.getVariantsABCDE()
) {
    val isTrendingChannelsEnabled: Boolean by parameter("show_trending_channels", true)
    val isRecentChannelsEnabled: Boolean by parameter("show_recent_channels", false)
    /**
     * The limit defaults to 20 and is read from menu_channels_limit_max.
     */
    val trendingChannelsLimit: Long by parameter("menu_channels_limit_max", 20L)
    val onboardingVideoUrl: String by parameter("onboarding_video_url", "")
    /**
     * Read from the map_in_menu key and defaults to true.
     */
    val isMapCardInMenuDisabled: Boolean by parameter("map_in_menu", true)
    val isNotVariantA: Boolean
        get() = !isVariantA()
}
