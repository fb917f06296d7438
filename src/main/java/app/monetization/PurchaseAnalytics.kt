/*
 * Reports purchase starts to the analytics sender with the price in whole hundredths, a purchase
 * or subscription kind, a product, an item and an optional period. It also reports content views.
 */
package app.monetization

import app.analytics.AnalyticsEventSender

class PurchaseAnalytics(
    private val innerEventsTracker: AnalyticsEventSender
) {

    // Price in micros to hundredths of the currency unit
    private fun toUnits(priceAmount: Long) = (priceAmount / 10000).toInt()

    fun trackContentBoost(priceAmount: Long, currencyCode: String, contentId: String) {
        innerEventsTracker.trackTransactionStarted(
            toUnits(priceAmount),
            currencyCode,
            "purchase",
            "content_boost",
            contentId,
            null
        )
    }

    fun trackGarviVoFourWeeks(priceAmount: Long, currencyCode: String, color: String) {
        innerEventsTracker.trackTransactionStarted(
            toUnits(priceAmount),
            currencyCode,
            "subscription",
            "nick_color",
            color,
            "4_weeks"
        )
    }

    fun trackGarviVoOneWeek(priceAmount: Long, currencyCode: String, color: String) {
        innerEventsTracker.trackTransactionStarted(
            toUnits(priceAmount),
            currencyCode,
            "subscription",
            "nick_color",
            color,
            "1_week"
        )
    }

    /**
     * Only the content id is sent; no price or currency.
     */
    fun trackContentOpened(contentId: String) {
        innerEventsTracker.trackContentBoostViewed(contentId)
    }
}
