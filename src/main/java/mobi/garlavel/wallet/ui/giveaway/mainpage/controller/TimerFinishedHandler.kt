/*
 * Forwards the timer-finished UI event to the giveaway store as a TimerFinished intent, leaving
 * the resulting state change to the store.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore
import mobi.garlavel.wallet.ui.giveaway.mainpage.view.GiveawayView

internal class TimerFinishedHandler(private val controller: GiveawayControllerImpl) {

    suspend operator fun invoke(finished: GiveawayView.UiEvent.TimerFinished) {
        controller.run {
            store.accept(GiveawayStore.Intent.TimerFinished)
        }
    }

}
