/*
 * Defines the two screen-view tracking calls for the giveaway and purchases screens.
 */
package mobi.garlavel.wallet.analytics.orders

interface OrdersAnalytics {
    fun trackGiveawayScreenViewed()
    fun trackPurchasesScreenViewed()
}
