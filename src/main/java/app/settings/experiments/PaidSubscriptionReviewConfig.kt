/*
 * Backs PaidSubscriptionFeatures with the same parameter names and defaults as
 * PaidSubscriptionConfig, but reads them from a separate review experiment. Callers can therefore
 * swap one source for the other behind the shared interface.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting
import subscription.PaidSubscriptionFeatures

open class PaidSubscriptionReviewConfig : VariantSetting("2024_03_19_paid_subscription_android_review"), PaidSubscriptionFeatures {

    override val noAdsFeature: String by parameter(name = "no_ads_feature", "")
    override val saveVideosFeature: String by parameter(name = "save_videos_feature", "")
    override val appIconFeature: String by parameter(name = "app_icon_feature", "")
    override val premiumBadgeFeature: String by parameter(name = "premium_badge_feature", "")
    override val colorNicknameFeature: String by parameter(name = "color_nickname_feature", "")
    override val defaultTab: String by parameter(name = "default_tab", "plus")

    /**
     * Lets interface callers check the review experiment's variant just as they would the main
     * one.
     */
    override val isOutsideVariantA: Boolean
        get() = !isVariantA()
}
