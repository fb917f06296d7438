/*
 * Passes an upstream market UI event downstream only when it is a giveaway click; every other
 * event is silently dropped.
 */
package mobi.garlavel.wallet.ui.market.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.ui.market.view.MarketView.UiEvent

class GiveawayClickedFlowCollector(
    private val collector: FlowCollector<UiEvent.GiveawayClicked>
): FlowCollector<UiEvent> {
    override suspend fun emit(value: UiEvent) {
        if (value is UiEvent.GiveawayClicked) collector.emit(value)
    }
}
