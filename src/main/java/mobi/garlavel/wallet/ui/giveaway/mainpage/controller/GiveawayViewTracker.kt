/*
 * Decides what happens when a giveaway is viewed, using the controller's coordinator, analytics
 * and placement. It either redirects straight to the purchase screen or logs one of two analytics
 * events.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import mobi.garlavel.wallet.shared.analytics.SpendType
import mobi.garlavel.wallet.shared.analytics.Status
import mobi.garlavel.wallet.shared.domain.Giveaway
import mobi.garlavel.wallet.shared.domain.GiveawayStatus

internal class GiveawayViewTracker(private val controller: GiveawayControllerImpl) {

    suspend operator fun invoke(giveaway: Giveaway) {
        with(controller) {
            // Branches are checked in order and only the first match runs, so the purchase
            // redirect wins even over a canceled status.
            when {
                !giveaway.isFree
                        && giveaway.numTickets == 0L
                        && giveaway.isPurchaseAvailable -> {
                    // For a paid giveaway with zero tickets and purchase available, no analytics
                    // event is sent here.
                    coordinator.openGiveawayPurchaseScreen(true, placement)
                }

                giveaway.status == GiveawayStatus.CANCELED -> {
                    walletAnalytics.trackSpendCardGiveawayRejectScreenViewed(
                        type = SpendType.of(giveaway),
                        id = giveaway.id,
                        name = giveaway.title,
                        status = Status.of(giveaway),
                        cost = giveaway.price.toString(),
                        placement = placement
                    )
                }

                else -> {
                    // Any other giveaway, free ones included, logs a card view, with the price
                    // passed in its string form.
                    walletAnalytics.trackSpendCardViewed(
                        type = SpendType.of(giveaway),
                        id = giveaway.id,
                        name = giveaway.title,
                        status = Status.of(giveaway),
                        cost = giveaway.price.toString(),
                        placement = placement
                    )
                }
            }
        }
    }

}
