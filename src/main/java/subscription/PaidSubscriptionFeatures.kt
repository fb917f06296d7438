/*
 * Declares read-only values that an implementation supplies: one string for each paid feature, a
 * default tab string and a variant flag.
 */
package subscription

interface PaidSubscriptionFeatures {

    val noAdsFeature: String

    val saveVideosFeature: String

    val appIconFeature: String

    val premiumBadgeFeature: String

    val colorNicknameFeature: String

    val defaultTab: String

    val isOutsideVariantA: Boolean
}
