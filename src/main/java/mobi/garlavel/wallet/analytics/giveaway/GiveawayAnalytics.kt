/*
 * Declares tracking calls for giveaway spend cards and the wallet push-notification hint; callers
 * pass card type, id, name, status, optional cost text and placement, and an implementation builds
 * the events.
 */
package mobi.garlavel.wallet.analytics.giveaway

import mobi.garlavel.wallet.shared.analytics.Placement
import mobi.garlavel.wallet.shared.analytics.SpendType
import mobi.garlavel.wallet.shared.analytics.Status

internal interface GiveawayAnalytics {

    fun trackSpendCardGetPrizeButtonTapped(
        type: SpendType,
        id: String,
        name: String,
        status: Status,
        tickets: Long?,
        cost: String?,
        placement: Placement
    )

    /**
     * Takes no ticket count, unlike the prize-button call.
     */
    fun trackSpendCardGiveawayRejectScreenViewed(
        type: SpendType,
        id: String,
        name: String,
        status: Status,
        cost: String?,
        placement: Placement
    )

    fun trackWalletHintTurnOnPushNotificationViewed()
    fun trackWalletHintTurnOnPushNotificationTapped()
}
