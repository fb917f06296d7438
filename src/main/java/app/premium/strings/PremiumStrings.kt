/*
 * Maps premium screen text to string resource ids: a title and description for each of five
 * features, plan titles, price and savings templates, and period labels.
 */
package app.premium.strings

import mobi.garlavel.R

object PremiumStrings {

    const val adsTitle = R.string.premium_feature_ads_title

    const val adsDescription = R.string.premium_feature_ads_description

    const val videoSavingTitle = R.string.premium_feature_video_saving_title

    const val videoSavingDescription = R.string.premium_feature_video_saving_description

    const val iconTitle = R.string.premium_feature_icon_title

    const val iconDescription = R.string.premium_feature_icon_description

    const val badgeTitle = R.string.premium_feature_badge_title

    const val badgeDescription = R.string.premium_feature_badge_description

    const val garviVoTitle = R.string.premium_feature_nick_color_title

    const val garviVoDescription = R.string.premium_feature_nick_color_description

    const val basicTitle = R.string.premium_basic_title

    const val plusTitle = R.string.premium_plus_title

    /**
     * premiumTitle uses the same resource as plusTitle.
     */
    const val premiumTitle = R.string.premium_plus_title

    /**
     * footerTitle uses the same resource as basicTitle.
     */
    const val footerTitle = R.string.premium_basic_title

    const val savingsTemplate = R.string.premium_savings_template

    const val priceDetailsTemplate = R.string.premium_price_details_template

    const val priceTemplate = R.string.premium_price_template

    /**
     * The week and month labels come from wallet paywall strings, while the year label comes from
     * a premium string.
     */
    const val weekLabel = R.string.wallet_premium_paywall_week_period

    const val monthLabel = R.string.wallet_premium_paywall_month_period

    const val yearLabel = R.string.premium_year_period
}
