/*
 * Routes a back click on the purchase page to the giveaway coordinator, choosing between closing
 * the flow and exiting.
 */
package mobi.garlavel.wallet.ui.giveaway.purchasepage.controller

import mobi.garlavel.wallet.ui.giveaway.purchasepage.view.GiveawayPurchaseView

class BackClickedAction(
    private val controller: GiveawayPurchaseControllerImpl
) {

    suspend operator fun invoke(clicked: GiveawayPurchaseView.UiEvent.BackClicked) {
        // Exactly one entry in the parent's child back stack closes the giveaway; any other count,
        // zero included, calls exit.
        if (
            controller
                .fragment
                .requireParentFragment()
                .childFragmentManager
                .backStackEntryCount == 1
        ) {
            controller.giveawayCoordinator
                .closeGiveaway()
        } else {
            controller.giveawayCoordinator
                .exit()
        }
    }

}
