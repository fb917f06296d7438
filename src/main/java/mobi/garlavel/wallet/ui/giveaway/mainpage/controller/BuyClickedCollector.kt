package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import kotlinx.coroutines.flow.FlowCollector

import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore
import mobi.garlavel.wallet.ui.giveaway.mainpage.view.GiveawayView

class BuyClickedCollector(
    private val collector: FlowCollector<GiveawayStore.State>,
    private val impl: GiveawayControllerImpl
) : FlowCollector<GiveawayView.UiEvent.BuyClicked> {

    // Each buy click emits the store's current state, if there is one
    override suspend fun emit(value: GiveawayView.UiEvent.BuyClicked) {
        // State is read at click time, not when the flow is built; a null state swallows the
        // click.
        impl.store.state?.let { collector.emit(it) }
    }
}
