/*
 * Maps string resource ids to constants, pairing a title id with a description id for each of five
 * premium features, plus one footer id for the subscription paywall.
 */
package app.resources.strings

import mobi.garlavel.R

object PaywallStrings {

    const val adsTitle = R.string.premium_feature_ads_title

    const val adsSummary = R.string.premium_feature_ads_description

    const val videoSavingTitle = R.string.premium_feature_video_saving_title

    const val videoSavingSummary = R.string.premium_feature_video_saving_description

    const val iconTitle = R.string.premium_feature_icon_title

    const val iconSummary = R.string.premium_feature_icon_description

    const val badgeTitle = R.string.premium_feature_badge_title

    const val badgeSummary = R.string.premium_feature_badge_description

    /**
     * garviVoTitle and garviVoSummary point at the nick color resources, so a rename on either
     * side must keep the pair together.
     */
    const val garviVoTitle = R.string.premium_feature_nick_color_title

    const val garviVoSummary = R.string.premium_feature_nick_color_description

    const val subscriptionFooter = R.string.premium_paywall_subscription_footer
}
