/*
 * Presents an upstream UI event flow as a flow of back-click events only, by placing a filtering
 * collector in front of each caller's collector.
 */
package mobi.garlavel.wallet.ui.giveaway.purchasepage.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.ui.giveaway.purchasepage.view.GiveawayPurchaseView

class BackClickedFilterFlow(
    private val upstream: Flow<GiveawayPurchaseView.UiEvent>
) : Flow<GiveawayPurchaseView.UiEvent.BackClicked?> {

    override suspend fun collect(collector: FlowCollector<GiveawayPurchaseView.UiEvent.BackClicked?>) {
        // Each collect call collects upstream again, so a cold upstream restarts for every new
        // collector.
        upstream.collect(BackClickedFilterCollector(collector))
    }
}
