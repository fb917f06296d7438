/*
 * Builds named analytics events for the wallet and giveaway screens and passes each one to the
 * injected InnerEventsTracker. Events without details carry null properties. Giveaway card events
 * wrap a SpendProperties.Spend built from the market item and the placement where it appeared.
 * Reusable lets Dagger share instances but does not promise a single one.
 */
package mobi.garlavel.store

import dagger.Reusable
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.core.analytics.GenericAnalyticsEvent2
import mobi.garlavel.wallet.shared.analytics.Placement
import mobi.garlavel.wallet.shared.analytics.SpendProperties
import mobi.garlavel.wallet.shared.analytics.SpendType
import mobi.garlavel.wallet.shared.analytics.Status
import mobi.garlavel.wallet.shared.market.MarketItem
import javax.inject.Inject

@Reusable
class StoreAnalytics @Inject constructor(private val analyticsTracker: InnerEventsTracker) {

    fun trackWalletOpened() {
        val analyticsEvent = GenericAnalyticsEvent2(WALLET_OPENED, null)
        analyticsTracker.trackEvent(analyticsEvent)
    }

    fun trackSpendCardItemGiveawayViewed(marketItem: MarketItem.Giveaway, placement: Placement) {
        // Positional arguments: the type title derived from the item, its id, its title as text,
        // its status title and the placement title; the other slots stay null.
        val properties = SpendProperties(
            SpendProperties.Spend(
                SpendType.of(marketItem).title,
                marketItem.id,
                marketItem.title.toString(),
                Status.of(marketItem.status).title,
                null,
                null,
                placement.title,
                null,
                null
            )
        )
        val analyticsEvent = GenericAnalyticsEvent2(SPEND_CARD_IN_WALLET_VIEWED, properties)
        analyticsTracker.trackEvent(analyticsEvent)
    }

    /**
     * Builds the same properties as the viewed event, and only the event name differs, so any
     * change to one payload belongs in both.
     */
    fun trackSpendCardItemGiveawayTapped(marketItem: MarketItem.Giveaway, placement: Placement) {
        val properties = SpendProperties(
            SpendProperties.Spend(
                SpendType.of(marketItem).title,
                marketItem.id,
                marketItem.title.toString(),
                Status.of(marketItem.status).title,
                null,
                null,
                placement.title,
                null,
                null
            )
        )
        val analyticsEvent = GenericAnalyticsEvent2(SPEND_CARD_IN_WALLET_TAPPED, properties)
        analyticsTracker.trackEvent(analyticsEvent)
    }

    /**
     * These promo events send only their name, with no properties.
     */
    fun trackPEGiveawaysViewed() {
        val analyticsEvent = GenericAnalyticsEvent2(PE_GIVEAWAYS_VIEWED, null)
        analyticsTracker.trackEvent(analyticsEvent)
    }

    fun trackPEGiveawaysTapped() {
        val analyticsEvent = GenericAnalyticsEvent2(PE_GIVEAWAYS_TAPPED, null)
        analyticsTracker.trackEvent(analyticsEvent)
    }

    /**
     * The event names are sent verbatim, so renaming a constant changes what analytics receives.
     */
    private companion object {
        private const val WALLET_OPENED = "Wallet Opened"

        private const val SPEND_CARD_IN_WALLET_VIEWED = "Spend Card In Wallet Viewed"

        private const val SPEND_CARD_IN_WALLET_TAPPED = "Spend Card In Wallet Tapped"

        private const val PE_GIVEAWAYS_VIEWED = "PE Giveaways Viewed"

        private const val PE_GIVEAWAYS_TAPPED = "PE Giveaways Tapped"
    }
}
