/*
 * Opens the screen of a clicked giveaway by passing its id to the giveaway coordinator, as the
 * banner click does with its own id.
 */
package mobi.garlavel.wallet.ui.giveaway.purchasepage.controller

import mobi.garlavel.wallet.ui.giveaway.purchasepage.view.GiveawayPurchaseView

class GiveawayClickedAction(
    private val controller: GiveawayPurchaseControllerImpl
) {

    suspend operator fun invoke(clicked: GiveawayPurchaseView.UiEvent.GiveawayClicked) {
        controller.giveawayCoordinator
            .openGiveawayScreen(
                clicked
                    .id
            )
    }
}
