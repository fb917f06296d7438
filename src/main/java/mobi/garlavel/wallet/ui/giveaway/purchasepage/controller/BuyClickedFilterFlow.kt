/*
 * Turns the purchase view's UI event flow into a flow of buy clicks gated on the controller's
 * giveaway state, wrapping each caller's collector in a collector that reads that controller.
 */
package mobi.garlavel.wallet.ui.giveaway.purchasepage.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.ui.giveaway.purchasepage.view.GiveawayPurchaseView

class BuyClickedFilterFlow(
    private val upstream: Flow<GiveawayPurchaseView.UiEvent>,
    private val controller: GiveawayPurchaseControllerImpl
) : Flow<GiveawayPurchaseView.UiEvent.BuyClicked?> {

    /**
     * A new filtering collector is built for each collect call, and every one of them shares the
     * same controller instance.
     */
    override suspend fun collect(collector: FlowCollector<GiveawayPurchaseView.UiEvent.BuyClicked?>) {
        upstream.collect(
            BuyClickedFilterCollector(
                downstream = collector,
                controller = controller
            )
        )
    }
}
