/*
 * Sends a premium click on the purchase page straight to the giveaway coordinator, which opens the
 * premium profile.
 */
package mobi.garlavel.wallet.ui.giveaway.purchasepage.controller

import mobi.garlavel.wallet.ui.giveaway.purchasepage.view.GiveawayPurchaseView

class PremiumClickedAction(
    private val controller: GiveawayPurchaseControllerImpl
) {

    suspend operator fun invoke(clicked: GiveawayPurchaseView.UiEvent.PremiumClicked) {
        controller
            .giveawayCoordinator
            .openPremiumProfile()
    }
}
