/*
 * Turns buy-click events into the giveaway store's current state, dropping any click that arrives
 * while that state is null.
 */
package mobi.garlavel.wallet.ui.giveaway.purchasepage.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore
import mobi.garlavel.wallet.ui.giveaway.purchasepage.view.GiveawayPurchaseView

class BuyClickedMapNotNullFlow(
    private val upstream: Flow<GiveawayPurchaseView.UiEvent.BuyClicked>,
    private val impl: GiveawayPurchaseControllerImpl,
) : Flow<GiveawayStore.State> {
    override suspend fun collect(collector: FlowCollector<GiveawayStore.State>) {
        // The wrapping collector reads the state through impl when each click comes in, so every
        // click sees the value at that moment.
        upstream.collect(BuyClickedMapNotNullCollector(collector, impl))
    }
}
