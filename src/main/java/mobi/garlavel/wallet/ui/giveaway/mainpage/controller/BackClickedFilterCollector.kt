/*
 * Forwards back-click UI events from an untyped stream to a typed collector and drops every other
 * value.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.ui.giveaway.mainpage.view.GiveawayView

class BackClickedFilterCollector(
    private val collector: FlowCollector<GiveawayView.UiEvent.BackClicked>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is GiveawayView.UiEvent.BackClicked) {
            // Suspends until the downstream collector finishes handling the event.
            collector.emit(value)
        }
    }
}
