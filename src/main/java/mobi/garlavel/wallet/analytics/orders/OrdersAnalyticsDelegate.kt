/*
 * Implements the orders analytics calls by sending one fixed-name event to the injected tracker
 * per call, with null as the event's second argument.
 */
package mobi.garlavel.wallet.analytics.orders

import mobi.garlavel.core.analytics.AnalyticsTracker
import mobi.garlavel.core.analytics.GenericAnalyticsEvent2

/**
 * Calls are not deduplicated here, so each invocation sends another event.
 */
class OrdersAnalyticsDelegate(private val analyticsTracker: AnalyticsTracker): OrdersAnalytics {
    override fun trackGiveawayScreenViewed() {
        analyticsTracker.trackEvent(GenericAnalyticsEvent2("Wallet Giveaway Screen Viewed", null))
    }

    override fun trackPurchasesScreenViewed() {
       analyticsTracker.trackEvent(GenericAnalyticsEvent2("Wallet Purchases Screen Viewed", null))
    }

    companion object
}
