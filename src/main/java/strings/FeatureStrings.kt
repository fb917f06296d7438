/*
 * Gathers string resource ids in one object: the premium feature titles and descriptions, the
 * paywall title template, the default subtitle and the per-period feature texts.
 */
package strings

import mobi.garlavel.R

object FeatureStrings {

    const val adsTitle = R.string.premium_feature_ads_title

    const val adsDescription = R.string.premium_feature_ads_description

    const val videoSavingTitle = R.string.premium_feature_video_saving_title

    const val videoSavingDescription = R.string.premium_feature_video_saving_description

    const val iconTitle = R.string.premium_feature_icon_title

    const val iconDescription = R.string.premium_feature_icon_description

    const val badgeTitle = R.string.premium_feature_badge_title

    const val badgeDescription = R.string.premium_feature_badge_description

    /**
     * The two garviVo constants resolve to the nick color title and description resources.
     */
    const val garviVoTitle = R.string.premium_feature_nick_color_title

    const val garviVoDescription = R.string.premium_feature_nick_color_description

    const val titleTemplate = R.string.premium_paywall_title_template

    const val defaultSubtitle = R.string.premium_paywall_default_subtitle

    /**
     * One feature text resource for each period, in the order weekly, monthly and yearly.
     */
    const val weeklyFeatures = R.string.premium_paywall_weekly_features

    const val monthlyFeatures = R.string.premium_paywall_monthly_features

    const val yearlyFeatures = R.string.premium_paywall_yearly_features
}
