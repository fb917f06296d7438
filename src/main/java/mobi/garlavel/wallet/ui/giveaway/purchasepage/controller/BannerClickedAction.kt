/*
 * Opens the giveaway screen for the giveaway a banner click refers to, handing navigation to the
 * giveaway coordinator.
 */
package mobi.garlavel.wallet.ui.giveaway.purchasepage.controller

import mobi.garlavel.wallet.ui.giveaway.purchasepage.view.GiveawayPurchaseView

class BannerClickedAction(
    private val controller: GiveawayPurchaseControllerImpl
) {

    suspend operator fun invoke(clicked: GiveawayPurchaseView.UiEvent.BannerClicked) {
        controller.giveawayCoordinator
            .openGiveawayScreen(
                clicked
                    .idGiveaway
            )
    }
}
