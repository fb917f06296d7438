/*
 * Declares the tracking calls for the wallet main and history screens, reward and spend cards,
 * premium offers and the registration promo. Callers pass market items and placements, and
 * MarketAnalyticsDelegate turns them into event payloads.
 */
package mobi.garlavel.wallet.analytics.market

import mobi.garlavel.wallet.analytics.WalletAnalytics
import mobi.garlavel.wallet.shared.analytics.Placement
import mobi.garlavel.wallet.shared.market.MarketItem

internal interface MarketAnalytics {

    fun trackWalletScreenViewed(balance: String?)

    fun trackWalletHistoryScreenViewed()

    fun trackDetailedBalanceTapped()

    fun trackRewardCardTapped(rewardItem: MarketItem.Rewarded)

    /**
     * Overloaded for Task and Rewarded items; both report the same reward-viewed event.
     */
    fun trackRewardViewed(rewardItem: MarketItem.Task)

    fun trackRewardViewed(rewardItem: MarketItem.Rewarded)

    fun trackMarketItemBannerTapped(marketItem: MarketItem.Banner, placement: Placement)

    fun trackMarketItemBannerViewed(marketItem: MarketItem.Banner, placement: Placement)

    fun trackMarketItemGiveawayTapped(marketItem: MarketItem.Giveaway, placement: Placement)

    fun trackMarketItemGiveawayViewed(marketItem: MarketItem.Giveaway, placement: Placement)

    /**
     * The tapped call takes displayType from the caller, while the viewed call supplies none.
     */
    fun trackPremiumOfferTapped(id: String, placement: Placement, displayType: String)

    fun trackPremiumOfferViewed(id: String, placement: Placement)

    fun trackPremiumGiveawayViewed()

    fun trackPremiumGiveawayTapped()

    fun trackRegistrationPromoViewed()

    fun trackRegistrationPromoTapped(type: WalletAnalytics.RegistrationPromoType)

    fun trackRegistrationPromoClosed()

    fun trackWalletPurchasesTapped()
}
