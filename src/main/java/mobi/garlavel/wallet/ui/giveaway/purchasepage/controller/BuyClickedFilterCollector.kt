/*
 * Forwards buy-click events to a downstream collector, gated on the giveaway held in the
 * controller's giveaway store at the moment each event arrives.
 */
package mobi.garlavel.wallet.ui.giveaway.purchasepage.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.ui.giveaway.purchasepage.view.GiveawayPurchaseView

class BuyClickedFilterCollector(
    private val downstream: FlowCollector<GiveawayPurchaseView.UiEvent.BuyClicked?>,
    private val controller: GiveawayPurchaseControllerImpl
) : FlowCollector<GiveawayPurchaseView.UiEvent> {

    override suspend fun emit(value: GiveawayPurchaseView.UiEvent) {
        val clicked = value as GiveawayPurchaseView.UiEvent.BuyClicked
        // Buy clicks pass only while a giveaway is loaded in the store
        if (controller.giveawayStore.state.giveaway != null)
        // The store state is read on every event rather than cached, so once a giveaway appears
        // later clicks pass, and if it becomes null they stop.
        downstream.emit(clicked)
    }
}
