package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import mobi.garlavel.wallet.shared.analytics.SpendType
import mobi.garlavel.wallet.shared.analytics.Status
import mobi.garlavel.wallet.shared.domain.Giveaway
import mobi.garlavel.wallet.shared.domain.GiveawayStatus

internal class GiveawayViewTracker(private val controller: GiveawayControllerImpl) {

    suspend operator fun invoke(giveaway: Giveaway) {
        with(controller) {
            // The first match wins. A paid, purchasable giveaway with zero tickets opens the
            // purchase screen and logs no view event, even when it is canceled.
            when {
                !giveaway.isFree
                        && giveaway.numTickets == 0L
                        && giveaway.isPurchaseAvailable -> {
                    coordinator.openGiveawayPurchaseScreen(true, source)
                }

                // Canceled giveaways log a reject-screen view instead of the normal card view.
                giveaway.status == GiveawayStatus.CANCELED -> {
                    analytics.trackSpendCardGiveawayRejectScreenViewed(
                        spendType = SpendType.of(giveaway),
                        itemId = giveaway.id,
                        itemName = giveaway.title,
                        spendStatus = Status.of(giveaway),
                        rubCost = giveaway.price.toString(),
                        source = source
                    )
                }

                else -> {
                    analytics.trackSpendCardViewed(
                        spendType = SpendType.of(giveaway),
                        itemId = giveaway.id,
                        itemName = giveaway.title,
                        spendStatus = Status.of(giveaway),
                        rubCost = giveaway.price.toString(),
                        source = source
                    )
                }
            }
        }
    }

}
