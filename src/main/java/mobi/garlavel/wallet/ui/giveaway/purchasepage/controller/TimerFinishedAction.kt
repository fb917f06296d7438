/*
 * Turns the view's timer-finished event into the store's TimerFinished intent; nothing in the
 * event object is used, so only the signal reaches the store.
 */
package mobi.garlavel.wallet.ui.giveaway.purchasepage.controller

import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore
import mobi.garlavel.wallet.ui.giveaway.purchasepage.view.GiveawayPurchaseView

class TimerFinishedAction(
    private val controller: GiveawayPurchaseControllerImpl
) {

    suspend operator fun invoke(finished: GiveawayPurchaseView.UiEvent.TimerFinished) {
        controller.giveawayStore
            .accept(
                GiveawayStore.Intent
                    .TimerFinished
            )
    }

}
