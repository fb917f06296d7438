/*
 * Sits downstream inside BuyClickedFilterFlow, wrapping the real collector and reading the
 * controller's giveaway store state at the moment each event arrives.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.ui.giveaway.mainpage.view.GiveawayView

class BuyClickedFilterCollector(
    private val collector: FlowCollector<GiveawayView.UiEvent.BuyClicked>,
    private val impl: GiveawayControllerImpl
) : FlowCollector<Any?> {
    // Passes buy clicks on only while a giveaway is loaded.
    override suspend fun emit(value: Any?) {
        // The cast throws ClassCastException for any other value, so the source flow must carry
        // only BuyClicked events.
        value as GiveawayView.UiEvent.BuyClicked
        if (impl.giveawayStore.state.giveaway != null) {
            collector.emit(value)
        }
    }
}
