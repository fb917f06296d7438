/*
 * Sends paywall and subscription analytics events: each tracking function is an extension on
 * AnalyticsTracker that builds a GenericAnalyticsEvent2 with a fixed event name and a
 * PaywallProperties payload, then hands it to logEvent. Private extension properties turn the
 * source, feature, billing period and plan enums into the strings stored in that payload. A
 * subscription is reported as the period and plan names joined by an underscore, and the screen
 * block carries the source name.
 */
package app.paywall.analytics

import mobi.garlavel.core.analytics.GenericAnalyticsEvent2
import mobi.garlavel.core.analytics.AnalyticsTracker
import app.subscription.BillingPeriod
import app.subscription.SubscriptionPlan
import co.telralio.subscription.common.CommonSource
import co.telralio.subscription.common.Feature

object PaywallAnalytics {

    /**
     * Sources without their own branch fall back to the enum name in lower case, so renaming such
     * a constant changes the value that is reported.
     */
    private val CommonSource.sourceName: String
        get() = when (this) {
            CommonSource.PROFILE -> "my_profile"
            CommonSource.FEED -> "feed_button"
            CommonSource.MENU -> "menu"
            CommonSource.SAVE_VIDEO -> "save_video"
            CommonSource.USER_PROFILE -> "user_profile"
            else -> name.lowercase()
        }

    /**
     * This when and the period and plan mappings below have no else branch, so they must list
     * every constant; a new constant needs its own reported name in each.
     */
    private val Feature.featureName: String
        get() = when (this) {
            Feature.ADS -> "no_ads"
            Feature.VIDEO_SAVING -> "video_saving"
            Feature.ICON -> "app_icon"
            Feature.BADGE -> "badge"
            Feature.NICK_COLOR -> "color_nickname"
        }

    private val BillingPeriod.periodName: String
        get() = when (this) {
            BillingPeriod.WEEK -> "week"
            BillingPeriod.MONTH -> "month"
            BillingPeriod.YEAR -> "year"
        }

    private val SubscriptionPlan.productName: String
        get() = when (this) {
            SubscriptionPlan.BASIC -> "basic"
            SubscriptionPlan.PLUS -> "plus"
        }

    fun AnalyticsTracker.trackPremiumFeatureTapped(feature: Feature, period: BillingPeriod, product: SubscriptionPlan) {
        // The subscription value is the period name, an underscore, then the plan name, e.g. MONTH
        // with PLUS gives month_plus; no screen block is sent.
        logEvent(GenericAnalyticsEvent2("Premium Feature Tapped", PaywallProperties(
                null,
                Premium(feature.featureName, period.periodName + "_" + product.productName)
        )))
    }

    fun AnalyticsTracker.trackFeedbackTapped() {
        // Both payload blocks stay null, so the event carries no screen or premium data.
        logEvent(GenericAnalyticsEvent2("Premium Feedback Tapped", PaywallProperties()))
    }

    /**
     * следит за просмотрами экрана покупки премиума
     */
    fun AnalyticsTracker.trackScreenViewed(source: CommonSource, product: SubscriptionPlan) {
        // Unlike the other events, the subscription value here is the plan name alone, without a
        // period, and the feature is null.
        logEvent(GenericAnalyticsEvent2(
                "Premium Screen Viewed",
                PaywallProperties(ScreenProperties(source.sourceName), Premium(null, product.productName))
        ))
    }

    /**
     * следит за тем, какую подписку выбрал юзер
     */
    fun AnalyticsTracker.trackSubscribeTapped(
            feature: Feature?,
            source: CommonSource,
            period: BillingPeriod,
            product: SubscriptionPlan
    ) {
        // A null feature is reported as main_screen, e.g. null with YEAR and BASIC gives feature
        // main_screen and subscription year_basic.
        logEvent(GenericAnalyticsEvent2("Premium Subscribe Tapped", PaywallProperties(
                ScreenProperties(source.sourceName),
                Premium(feature?.featureName ?: "main_screen", period.periodName + "_" +product.productName)
        )))
    }

    /**
     * следит за ошибками оплаты подписки
     */
    fun AnalyticsTracker.trackSubscriptionFailed(source: CommonSource, period: BillingPeriod, product: SubscriptionPlan) {
        logEvent(GenericAnalyticsEvent2("Premium Subscription Fail", PaywallProperties(
                ScreenProperties(source.sourceName),
                Premium(null, period.periodName + "_" +product.productName)
        )))
    }

    /**
     * следит за покупками подписки
     */
    fun AnalyticsTracker.trackSubscriptionSuccess(source: CommonSource, period: BillingPeriod, product: SubscriptionPlan) {
        logEvent(GenericAnalyticsEvent2("Premium Subscription Success", PaywallProperties(
                ScreenProperties(source.sourceName),
                Premium(null, period.periodName + "_" +product.productName)
        )))
    }

    /**
     * следит за тем, на какой подписке остановился юзер перед покупкой
     */
    fun AnalyticsTracker.trackSubscriptionTypeTapped(source: CommonSource, period: BillingPeriod, product: SubscriptionPlan) {
        // The payload has the same shape as the fail and success events; only the event name tells
        // them apart.
        logEvent(GenericAnalyticsEvent2("Premium Subscription Type Tapped", PaywallProperties(
                ScreenProperties(source.sourceName),
                Premium(null, period.periodName + "_" +product.productName)
        )))
    }

}
