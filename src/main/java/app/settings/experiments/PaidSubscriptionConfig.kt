/*
 * Implements PaidSubscriptionFeatures from the paid subscription experiment, reading each feature
 * string and the default tab from its own parameter. The feature strings default to empty and the
 * tab defaults to "plus".
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting
import subscription.PaidSubscriptionFeatures

open class PaidSubscriptionConfig : VariantSetting("2024_03_19_paid_subscription_android"), PaidSubscriptionFeatures {

    override val noAdsFeature: String by parameter(name = "no_ads_feature", "")
    override val saveVideosFeature: String by parameter(name = "save_videos_feature", "")
    override val appIconFeature: String by parameter(name = "app_icon_feature", "")
    override val premiumBadgeFeature: String by parameter(name = "premium_badge_feature", "")
    override val colorNicknameFeature: String by parameter(name = "color_nickname_feature", "")
    override val defaultTab: String by parameter(name = "default_tab", "plus")

    /**
     * This overrides an interface member, so callers that hold only PaidSubscriptionFeatures can
     * still run the variant check.
     */
    override val isOutsideVariantA: Boolean
        get() = !isVariantA()
}
