/*
 * Maps wallet and market screen interactions to analytics events on the injected tracker,
 * converting market items, placements and statuses into the string and number fields of property
 * objects. Banner and giveaway cards funnel through two private helpers that differ only in event
 * name, so tapped and viewed payloads have the same shape. Some methods wrap the name in
 * GenericAnalyticsEvent2 and others use the trackEvent overload taking a name and properties
 * directly. No state is kept besides the tracker.
 */
package mobi.garlavel.wallet.analytics.market

import mobi.garlavel.core.analytics.AnalyticsTracker
import mobi.garlavel.core.analytics.GenericAnalyticsEvent2
import mobi.garlavel.wallet.analytics.PropertiesRegistrationPromo
import mobi.garlavel.wallet.analytics.PropertiesWallet
import mobi.garlavel.wallet.analytics.Wallet
import mobi.garlavel.wallet.analytics.WalletAnalytics
import mobi.garlavel.wallet.shared.analytics.DisplayType
import mobi.garlavel.wallet.shared.analytics.Placement
import mobi.garlavel.wallet.shared.analytics.SpendProperties
import mobi.garlavel.wallet.shared.analytics.SpendType
import mobi.garlavel.wallet.shared.analytics.Status
import mobi.garlavel.wallet.shared.balance.toBalanceDouble
import mobi.garlavel.wallet.shared.market.MarketItem

internal class MarketAnalyticsDelegate(
    private val analyticsTracker: @JvmSuppressWildcards AnalyticsTracker
    ) : MarketAnalytics{

    /**
     * The nullable balance text goes to toBalanceDouble as is, and the resulting number is nested
     * as Wallet inside PropertiesWallet.
     */
    override fun trackWalletScreenViewed(balance: String?) {
        analyticsTracker.trackEvent(
            GenericAnalyticsEvent2(
                eventName = WALLET_MAIN_SCREEN_VIEWED,
                properties = PropertiesWallet(Wallet(balance.toBalanceDouble()))
            )
        )
    }

    /**
     * Sends through the name-plus-properties overload with null properties rather than wrapping in
     * GenericAnalyticsEvent2.
     */
    override fun trackWalletHistoryScreenViewed() {
        analyticsTracker.trackEvent(
            WALLET_HISTORY_SCREEN_VIEWED,
            null
        )
    }

    /**
     * Reports under the WALLET_HISTORY_TAPPED name with no properties.
     */
    override fun trackDetailedBalanceTapped() {
        analyticsTracker.trackEvent(
            GenericAnalyticsEvent2(
                eventName = WALLET_HISTORY_TAPPED,
                properties = null
            )
        )
    }

    /**
     * The reward is narrowed with toInt() to fill the integer amount, and the item id fills the
     * field serialized as type.
     */
    override fun trackRewardCardTapped(rewardItem: MarketItem.Rewarded) {
        analyticsTracker.trackEvent(
            GenericAnalyticsEvent2(
                eventName = REWARD_CARD_TAPPED,
                properties = RewardProperties(
                    RewardProperties.Reward(rewardItem.reward.toInt(), rewardItem.id)
                )
            )
        )
    }

    /**
     * Task and Rewarded overloads send the same event with the same reward payload; only the item
     * class differs, so the two must be edited together.
     */
    override fun trackRewardViewed(rewardItem: MarketItem.Task) {
        analyticsTracker.trackEvent(
            GenericAnalyticsEvent2(
                eventName = REWARD_CARD_VIEWED,
                properties = RewardProperties(
                    RewardProperties.Reward(rewardItem.reward.toInt(), rewardItem.id)
                )
            )
        )
    }

    /**
     * Identical body to the Task overload above.
     */
    override fun trackRewardViewed(rewardItem: MarketItem.Rewarded) {
        analyticsTracker.trackEvent(
            GenericAnalyticsEvent2(
                eventName = REWARD_CARD_VIEWED,
                properties = RewardProperties(
                    RewardProperties.Reward(rewardItem.reward.toInt(), rewardItem.id)
                )
            )
        )
    }

    /**
     * Banner status is nullable, so ?.let leaves it null instead of calling Status.of; price is
     * narrowed with toInt() and sent as amount, while the helper fixes cost at 0.0.
     */
    override fun trackMarketItemBannerTapped(marketItem: MarketItem.Banner, placement: Placement) {
        trackSpendCardInWalletTapped(
            SpendType.of(marketItem).title,
            marketItem.id,
            marketItem.title,
            marketItem.status?.let { Status.of(it).title },
            marketItem.numTickets,
            placement.title,
            marketItem.price.toInt()
        )
    }

    /**
     * Same argument mapping as the banner tap, routed to the viewed event.
     */
    override fun trackMarketItemBannerViewed(marketItem: MarketItem.Banner, placement: Placement) {
        trackSpendCardInWalletViewed(
            SpendType.of(marketItem).title,
            marketItem.id,
            marketItem.title,
            marketItem.status?.let { Status.of(it).title },
            marketItem.numTickets,
            placement.title,
            marketItem.price.toInt()
        )
    }

    /**
     * Giveaway status is passed to Status.of without a null check and the title is turned into a
     * string with toString(), unlike the banner mapping.
     */
    override fun trackMarketItemGiveawayTapped(marketItem: MarketItem.Giveaway, placement: Placement) {
        trackSpendCardInWalletTapped(
            SpendType.of(marketItem).title,
            marketItem.id,
            marketItem.title.toString(),
            Status.of(marketItem.status).title,
            marketItem.numTickets,
            placement.title,
            marketItem.price.toInt()
        )
    }

    /**
     * Mirrors the giveaway tap mapping for the viewed event.
     */
    override fun trackMarketItemGiveawayViewed(marketItem: MarketItem.Giveaway, placement: Placement) {
        trackSpendCardInWalletViewed(
            SpendType.of(marketItem).title,
            marketItem.id,
            marketItem.title.toString(),
            Status.of(marketItem.status).title,
            marketItem.numTickets,
            placement.title,
            marketItem.price.toInt()
        )
    }

    /**
     * Only id, placement and the caller's displayType are filled; every other Spend field,
     * including type and cost, is null.
     */
    override fun trackPremiumOfferTapped(id: String, placement: Placement, displayType: String) {
        analyticsTracker.trackEvent(
            SPEND_CARD_PREMIUM_OFFER_TAPPED,
            SpendProperties(
                SpendProperties.Spend(
                    type = null,
                    id = id,
                    name = null,
                    status = null,
                    tickets = null,
                    cost = null,
                    placement = placement.title,
                    displayType = displayType,
                    null
                )
            )
        )
    }

    /**
     * Like the tapped variant, but displayType is fixed to the banner title, so views are always
     * recorded with banner display.
     */
    override fun trackPremiumOfferViewed(id: String, placement: Placement) {
        analyticsTracker.trackEvent(
            SPEND_CARD_PREMIUM_OFFER_VIEWED,
            SpendProperties(
                SpendProperties.Spend(
                    type = null,
                    id = id,
                    name = null,
                    status = null,
                    tickets = null,
                    cost = null,
                    placement = placement.title,
                    displayType = DisplayType.BANNER.title,
                    null
                )
            )
        )
    }

    /**
     * Premium giveaway events carry no properties and use the name-plus-properties overload.
     */
    override fun trackPremiumGiveawayViewed() {
        analyticsTracker.trackEvent(GIVEAWAY_PREMIUM_OFFER_VIEWED, null)
    }

    override fun trackPremiumGiveawayTapped() {
        analyticsTracker.trackEvent(GIVEAWAY_PREMIUM_OFFER_TAPPED, null)
    }

    override fun trackRegistrationPromoViewed() {
        analyticsTracker.trackEvent(
            GenericAnalyticsEvent2(REGISTRATION_PROMO_VIEWED, null)
        )
    }

    /**
     * Only the promo type's title string is sent, nested under PropertiesRegistrationPromo.
     */
    override fun trackRegistrationPromoTapped(type: WalletAnalytics.RegistrationPromoType) {
        analyticsTracker.trackEvent(
            GenericAnalyticsEvent2(
                eventName = REGISTRATION_PROMO_TAPPED,
                properties = PropertiesRegistrationPromo(
                    PropertiesRegistrationPromo.RegistrationPromo(type.title)
                )
            )
        )
    }

    override fun trackRegistrationPromoClosed() {
        analyticsTracker.trackEvent(
            GenericAnalyticsEvent2(
                REGISTRATION_PROMO_CLOSED,
                null
            )
        )
    }

    /**
     * Sends a bare event with no properties.
     */
    override fun trackWalletPurchasesTapped() {
        analyticsTracker.trackEvent(
            GenericAnalyticsEvent2(
                WALLET_PURCHASES_TAPPED,
                null
            )
        )
    }

    /**
     * Shared by the banner and giveaway tap paths; cost is always 0.0, the item price travels in
     * amount instead, and the unnamed ninth argument is null.
     */
    private fun trackSpendCardInWalletTapped(
        type: String,
        id: String,
        name: String,
        status: String?,
        tickets: Long?,
        placement: String,
        amount: Int?
    ) {
        analyticsTracker.trackEvent(
            GenericAnalyticsEvent2(
                SPEND_CARD_IN_WALLET_TAPPED,
                SpendProperties(
                    SpendProperties.Spend(
                        type = type,
                        id = id,
                        name = name,
                        status = status,
                        tickets = tickets,
                        cost = 0.0,
                        placement = placement,
                        displayType = null,
                        null,
                        amount = amount
                    )
                )
            )
        )
    }

    /**
     * Same payload as the tapped helper under the viewed event name; a change to one payload
     * should be matched in the other so tapped and viewed events stay comparable.
     */
    private fun trackSpendCardInWalletViewed(
        type: String,
        id: String,
        name: String,
        status: String?,
        tickets: Long?,
        placement: String,
        amount: Int?
    ) {
        analyticsTracker.trackEvent(
            GenericAnalyticsEvent2(
                SPEND_CARD_IN_WALLET_VIEWED,
                SpendProperties(
                    SpendProperties.Spend(
                        type = type,
                        id = id,
                        name = name,
                        status = status,
                        tickets = tickets,
                        cost = 0.0,
                        placement = placement,
                        displayType = null,
                        null,
                        amount = amount
                    )
                )
            )
        )
    }

    /**
     * The companion is public but every constant in it is private, so the names are usable only
     * inside this class.
     */
    companion object {
        private const val WALLET_MAIN_SCREEN_VIEWED = "Wallet Main Screen Viewed"
        private const val WALLET_HISTORY_SCREEN_VIEWED = "Wallet History Screen Viewed"
        private const val WALLET_HISTORY_TAPPED = "Wallet History Tapped"
        private const val WALLET_PURCHASES_TAPPED = "Wallet Purchases Tapped"
        /**
         * Shared by both trackRewardViewed overloads.
         */
        private const val REWARD_CARD_VIEWED: String = "Reward Card Viewed"
        private const val REWARD_CARD_TAPPED: String = "Reward Card Tapped"
        /**
         * Used by the two private helpers, which receive every banner and giveaway card event.
         */
        private const val SPEND_CARD_IN_WALLET_TAPPED: String = "Spend Card In Wallet Tapped"
        private const val SPEND_CARD_IN_WALLET_VIEWED: String = "Spend Card In Wallet Viewed"
        /**
         * Despite the SPEND_CARD_ prefix, the names sent are the plain premium offer strings.
         */
        private const val SPEND_CARD_PREMIUM_OFFER_TAPPED: String = "Premium Offer Tapped"
        private const val SPEND_CARD_PREMIUM_OFFER_VIEWED: String = "Premium Offer Viewed"
        private const val GIVEAWAY_PREMIUM_OFFER_VIEWED: String = "Wallet Premium Giveaway Banner Viewed"
        private const val GIVEAWAY_PREMIUM_OFFER_TAPPED: String = "Wallet Premium Giveaway Banner Tapped"
        private const val REGISTRATION_PROMO_VIEWED: String = "Registration Promo Viewed"
        private const val REGISTRATION_PROMO_TAPPED: String = "Registration Promo Tapped"
        private const val REGISTRATION_PROMO_CLOSED: String = "Registration Promo Closed"
    }
}
