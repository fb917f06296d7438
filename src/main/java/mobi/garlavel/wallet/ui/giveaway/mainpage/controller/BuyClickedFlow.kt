/*
 * Turns buy clicks into giveaway store states: through BuyClickedCollector, each click emits the
 * store's state as read at click time, and clicks made while the store has no state emit nothing.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore
import mobi.garlavel.wallet.ui.giveaway.mainpage.view.GiveawayView

class BuyClickedFlow(
    private val flow: Flow<GiveawayView.UiEvent.BuyClicked>,
    private val impl: GiveawayControllerImpl
) : Flow<GiveawayStore.State> {

    override suspend fun collect(collector: FlowCollector<GiveawayStore.State>) {
        flow.collect(
            BuyClickedCollector(collector, impl)
        )
    }
}
