/*
 * Turns giveaway spend-card interactions and push-notification hint events into analytics events
 * on the injected tracker. The spend-card methods build a SpendProperties payload from enum titles
 * and converted cost text, while the hint methods send a bare event name with no properties. The
 * class holds no state beyond the tracker.
 */
package mobi.garlavel.wallet.analytics.giveaway

import mobi.garlavel.core.analytics.AnalyticsTracker
import mobi.garlavel.core.analytics.GenericAnalyticsEvent2
import mobi.garlavel.wallet.shared.analytics.Placement
import mobi.garlavel.wallet.shared.analytics.SpendProperties
import mobi.garlavel.wallet.shared.analytics.SpendType
import mobi.garlavel.wallet.shared.analytics.Status
import mobi.garlavel.wallet.shared.balance.toBalanceDouble

internal class GiveawayAnalyticsDelegate(
    private val analyticsTracker: @JvmSuppressWildcards AnalyticsTracker
) : GiveawayAnalytics {


    override fun trackSpendCardGetPrizeButtonTapped(
        type: SpendType,
        id: String,
        name: String,
        status: Status,
        tickets: Long?,
        cost: String?,
        placement: Placement
    ) {
        // Uses the trackEvent overload that takes a name plus properties; the nullable cost text
        // is handed to toBalanceDouble as is, and the unnamed ninth Spend argument is always null
        // here.
        analyticsTracker.trackEvent(
            SPEND_CARD_GET_PRIZE_BUTTON_TAPPED,
            SpendProperties(
                SpendProperties.Spend(
                    type = type.title,
                    id = id,
                    name = name,
                    status = status.title,
                    tickets = tickets,
                    cost = cost.toBalanceDouble(),
                    placement = placement.title,
                    displayType = null,
                    null
                )
            )
        )
    }

    override fun trackSpendCardGiveawayRejectScreenViewed(
        type: SpendType,
        id: String,
        name: String,
        status: Status,
        cost: String?,
        placement: Placement
    ) {
        // Same payload shape as the prize-button event, except tickets is fixed to null because
        // this screen takes no ticket count.
        analyticsTracker.trackEvent(
            SPEND_CARD_GIVEAWAY_REJECT_SCREEN_VIEWED,
            SpendProperties(
                SpendProperties.Spend(
                    type = type.title,
                    id = id,
                    name = name,
                    status = status.title,
                    tickets = null,
                    cost = cost.toBalanceDouble(),
                    placement = placement.title,
                    displayType = null,
                    null
                )
            )
        )
    }

    /**
     * Wraps the name in GenericAnalyticsEvent2 with null properties, unlike the spend-card methods
     * above.
     */
    override fun trackWalletHintTurnOnPushNotificationViewed() {
        analyticsTracker.trackEvent(
            GenericAnalyticsEvent2(TURN_ON_PUSH_NOTIFICATION_VIEWED, null)
        )
    }

    override fun trackWalletHintTurnOnPushNotificationTapped() {
        analyticsTracker.trackEvent(
            GenericAnalyticsEvent2(TURN_ON_PUSH_NOTIFICATION_TAPPED, null)
        )
    }

    /**
     * Event names as sent to the tracker; being private, only this class uses them.
     */
    private companion object {
        const val SPEND_CARD_GET_PRIZE_BUTTON_TAPPED = "Spend Card Get Prize Button Tapped"
        const val SPEND_CARD_GIVEAWAY_REJECT_SCREEN_VIEWED = "Spend Card Giveaway Reject Screen Viewed"
        const val TURN_ON_PUSH_NOTIFICATION_TAPPED = "Wallet Hint Turn On Push Notification Tapped"
        const val TURN_ON_PUSH_NOTIFICATION_VIEWED = "Wallet Hint Turn On Push Notification Viewed"
    }
}
