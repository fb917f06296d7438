/*
 * Acts as a single analytics facade for the wallet screens: it implements the market, orders and
 * giveaway tracking interfaces and forwards most calls unchanged to one delegate per area. The
 * three delegates and the direct calls all use the one AnalyticsTracker passed in, so every event
 * goes to the same tracker. The leaderboard, how-to-get-coins and spend-card buy, failed, success
 * and viewed events are built here instead, wrapping their values in SpendProperties.Spend before
 * calling trackEvent. The class keeps no state beyond the delegates, so calls need no particular
 * order.
 */
package mobi.garlavel.wallet.analytics

import mobi.garlavel.core.analytics.AnalyticsTracker
import mobi.garlavel.wallet.analytics.giveaway.GiveawayAnalytics
import mobi.garlavel.wallet.analytics.giveaway.GiveawayAnalyticsDelegate
import mobi.garlavel.wallet.analytics.market.MarketAnalytics
import mobi.garlavel.wallet.analytics.market.MarketAnalyticsDelegate
import mobi.garlavel.wallet.analytics.orders.OrdersAnalytics
import mobi.garlavel.wallet.analytics.orders.OrdersAnalyticsDelegate
import mobi.garlavel.wallet.shared.LeaderboardType
import mobi.garlavel.wallet.shared.analytics.Placement
import mobi.garlavel.wallet.shared.analytics.SpendProperties
import mobi.garlavel.wallet.shared.analytics.SpendType
import mobi.garlavel.wallet.shared.analytics.Status
import mobi.garlavel.wallet.shared.balance.toBalanceDouble
import mobi.garlavel.wallet.shared.market.MarketItem

class WalletAnalytics(
    private val analyticsTracker: AnalyticsTracker
) : MarketAnalytics, OrdersAnalytics, GiveawayAnalytics {

    /**
     * Each delegate is created once per instance with the shared tracker; the reward, balance,
     * banner, giveaway item, premium, registration promo and wallet screen calls below route to
     * this one.
     */
    private val marketAnalyticsDelegate = MarketAnalyticsDelegate(analyticsTracker)
    /**
     * Used only for the purchases screen and giveaway screen views.
     */
    private val ordersAnalyticsDelegate = OrdersAnalyticsDelegate(analyticsTracker)
    /**
     * Handles the get-prize, giveaway-reject and push-notification hint events.
     */
    private val giveawayAnalyticsDelegate = GiveawayAnalyticsDelegate(analyticsTracker)

    /**
     * The two overloads are chosen by the argument's static type, so a caller holding a plain
     * MarketItem must cast it to Rewarded or Task first.
     */
    override fun trackRewardViewed(rewardItem: MarketItem.Rewarded) =
        marketAnalyticsDelegate.trackRewardViewed(rewardItem)

    override fun trackRewardViewed(rewardItem: MarketItem.Task) =
        marketAnalyticsDelegate.trackRewardViewed(rewardItem)

    // Analytics value of the leaderboard channel
    private fun LeaderboardType.toAnalyticsValue(): String = when (this) {
        // The when is an expression and must be exhaustive, so a new LeaderboardType entry will
        // not compile until it gets a value here.
        LeaderboardType.TOP -> "top_3"
        LeaderboardType.DAILY -> "top_24h_buyers"
        LeaderboardType.OWN -> "your_position"
    }

    override fun trackDetailedBalanceTapped() = marketAnalyticsDelegate.trackDetailedBalanceTapped()

    override fun trackPurchasesScreenViewed() = ordersAnalyticsDelegate.trackPurchasesScreenViewed()
    override fun trackGiveawayScreenViewed() = ordersAnalyticsDelegate.trackGiveawayScreenViewed()
    /**
     * Passes no properties object, only the event name.
     */
    fun trackHowToGetCoinsViewed() = analyticsTracker.trackEvent("How To Get Coins Screen Viewed", null)

    /**
     * Fills only the placement title and the leaderboard value, e.g. a DAILY board at some
     * placement records "top_24h_buyers" in the tenth slot; every other Spend argument is null.
     * This call passes eleven arguments, while the spend-card events below pass nine.
     */
    fun trackLeaderboardViewed(type: LeaderboardType, placement: Placement) =
        analyticsTracker.trackEvent(
            "Giveaway Leaderboard Viewed",
            SpendProperties(
                SpendProperties.Spend(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    placement.title,
                    null,
                    null,
                    type.toAnalyticsValue(),
                    null
                )
            )
        )

    /**
     * Banner and giveaway item events hand the placement to the delegate unchanged.
     */
    override fun trackMarketItemBannerTapped(marketItem: MarketItem.Banner, placement: Placement) =
        marketAnalyticsDelegate.trackMarketItemBannerTapped(marketItem, placement)

    override fun trackMarketItemBannerViewed(marketItem: MarketItem.Banner, placement: Placement) =
        marketAnalyticsDelegate.trackMarketItemBannerViewed(marketItem, placement)

    override fun trackMarketItemGiveawayTapped(marketItem: MarketItem.Giveaway, placement: Placement) =
        marketAnalyticsDelegate.trackMarketItemGiveawayTapped(marketItem, placement)

    override fun trackMarketItemGiveawayViewed(marketItem: MarketItem.Giveaway, placement: Placement) =
        marketAnalyticsDelegate.trackMarketItemGiveawayViewed(marketItem, placement)

    override fun trackPremiumGiveawayTapped() = marketAnalyticsDelegate.trackPremiumGiveawayTapped()

    override fun trackPremiumGiveawayViewed() = marketAnalyticsDelegate.trackPremiumGiveawayViewed()

    /**
     * Only the tapped variant carries a displayType.
     */
    override fun trackPremiumOfferTapped(id: String, placement: Placement, displayType: String) =
        marketAnalyticsDelegate.trackPremiumOfferTapped(id, placement, displayType)

    override fun trackPremiumOfferViewed(id: String, placement: Placement) =
        marketAnalyticsDelegate.trackPremiumOfferViewed(id, placement)

    override fun trackRegistrationPromoClosed() = marketAnalyticsDelegate.trackRegistrationPromoClosed()

    override fun trackRegistrationPromoTapped(type: RegistrationPromoType) =
        marketAnalyticsDelegate.trackRegistrationPromoTapped(type)

    override fun trackRegistrationPromoViewed() = marketAnalyticsDelegate.trackRegistrationPromoViewed()

    override fun trackRewardCardTapped(rewardItem: MarketItem.Rewarded) =
        marketAnalyticsDelegate.trackRewardCardTapped(rewardItem)

    /**
     * Builds the payload here rather than through a delegate: the SpendType and Status are
     * recorded by their title strings, the cost string goes through toBalanceDouble, and the last
     * two slots are null. The failed, success and viewed events repeat this same nine-argument
     * layout, so a change to the Spend arguments must be made in all four.
     */
    fun trackSpendCardBuyButtonTapped(
        type: SpendType,
        id: String,
        name: String,
        status: Status,
        tickets: Long?,
        cost: String?, placement: Placement
    ) = analyticsTracker.trackEvent(
        "Spend Card Buy Button Tapped",
        SpendProperties(
            SpendProperties.Spend(
                type.title,
                id,
                name,
                status.title,
                tickets,
                cost.toBalanceDouble(),
                placement.title,
                null,
                null
            )
        )
    )

    /**
     * Takes the same parameters as the buy-button event but forwards them unchanged to the
     * giveaway delegate.
     */
    override fun trackSpendCardGetPrizeButtonTapped(
        type: SpendType,
        id: String,
        name: String,
        status: Status,
        tickets: Long?,
        cost: String?,
        placement: Placement
    ) = giveawayAnalyticsDelegate.trackSpendCardGetPrizeButtonTapped(type, id, name, status, tickets, cost, placement)

    /**
     * Has no tickets parameter, unlike the get-prize event.
     */
    override fun trackSpendCardGiveawayRejectScreenViewed(
        type: SpendType,
        id: String,
        name: String,
        status: Status,
        cost: String?,
        placement: Placement
    ) = giveawayAnalyticsDelegate.trackSpendCardGiveawayRejectScreenViewed(type, id, name, status, cost, placement)

    /**
     * Matches trackSpendCardBuyButtonTapped argument for argument; only the event name differs.
     */
    fun trackSpendCardPurchaseFailed(
        type: SpendType,
        id: String,
        name: String,
        status: Status,
        tickets: Long?,
        cost: String?,
        placement: Placement
    ) = analyticsTracker.trackEvent(
        "Spend Card Purchase Failed",
        SpendProperties(
            SpendProperties.Spend(
                type.title,
                id,
                name,
                status.title,
                tickets,
                cost.toBalanceDouble(),
                placement.title,
                null,
                null
            )
        )
    )

    /**
     * Sends the same payload as the failed event, so the event name alone separates success from
     * failure in the tracked data.
     */
    fun trackSpendCardPurchaseSuccess(
        type: SpendType,
        id: String,
        name: String,
        status: Status,
        tickets: Long?,
        cost: String?,
        placement: Placement
    ) = analyticsTracker.trackEvent(
        "Spend Card Purchase Success",
        SpendProperties(
            SpendProperties.Spend(
                type.title,
                id,
                name,
                status.title,
                tickets,
                cost.toBalanceDouble(),
                placement.title,
                null,
                null
            )
        )
    )

    /**
     * Cost is non-null here and there is no ticket count, so the tickets slot is always null.
     */
    fun trackSpendCardViewed(
        type: SpendType,
        id: String,
        name: String,
        status: Status,
        cost: String,
        placement: Placement
    ) {
        analyticsTracker.trackEvent(
            "Spend Card Viewed",
            SpendProperties(
                SpendProperties.Spend(
                    type.title,
                    id,
                    name,
                    status.title,
                    null,
                    cost.toBalanceDouble(),
                    placement.title,
                    null,
                    null
                )
            )
        )
    }

    /**
     * Both push-notification hint events go to the giveaway delegate, not the market one.
     */
    override fun trackWalletHintTurnOnPushNotificationTapped() =
        giveawayAnalyticsDelegate.trackWalletHintTurnOnPushNotificationTapped()

    override fun trackWalletHintTurnOnPushNotificationViewed() =
        giveawayAnalyticsDelegate.trackWalletHintTurnOnPushNotificationViewed()

    override fun trackWalletHistoryScreenViewed() = marketAnalyticsDelegate.trackWalletHistoryScreenViewed()

    override fun trackWalletPurchasesTapped() = marketAnalyticsDelegate.trackWalletPurchasesTapped()

    /**
     * Forwards the raw nullable balance string without converting it.
     */
    override fun trackWalletScreenViewed(balance: String?) = marketAnalyticsDelegate.trackWalletScreenViewed(balance)

    companion object {}

    /**
     * The title is the string recorded for each promo type, e.g. PROMOCOODE maps to "promocode"
     * and HISTORY to "history"; the enum is the argument type of trackRegistrationPromoTapped.
     */
    enum class RegistrationPromoType(val title: String) {
        PROMOCOODE("promocode"),
        HISTORY("history")
    }
}
