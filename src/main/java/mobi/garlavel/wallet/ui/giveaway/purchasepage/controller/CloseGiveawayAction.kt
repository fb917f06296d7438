/*
 * Reacts to the store's Close label by asking the giveaway coordinator to close the giveaway flow.
 */
package mobi.garlavel.wallet.ui.giveaway.purchasepage.controller

import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore

class CloseGiveawayAction(
    private val controller: GiveawayPurchaseControllerImpl
) {

    suspend operator fun invoke(close: GiveawayStore.Label.Close) {
        controller.giveawayCoordinator
            .closeGiveaway()
    }
}
