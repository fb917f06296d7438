/*
 * Presents an untyped source flow as a flow of buy-click events that drops clicks while no
 * giveaway is loaded.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.ui.giveaway.mainpage.view.GiveawayView

class BuyClickedFilterFlow(
    private val flow: Flow<Any?>,
    private val impl: GiveawayControllerImpl
) : Flow<GiveawayView.UiEvent.BuyClicked> {
    /**
     * Collection is cold, so each collect call subscribes to the source anew with a fresh
     * filtering collector.
     */
    override suspend fun collect(collector: FlowCollector<GiveawayView.UiEvent.BuyClicked>) {
        flow.collect(BuyClickedFilterCollector(collector, impl))
    }
}
