package mobi.garlavel.wallet.ui.giveaway.purchasepage.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore
import mobi.garlavel.wallet.ui.giveaway.purchasepage.view.GiveawayPurchaseView

class BuyClickedMapNotNullCollector(
    private val collector: FlowCollector<GiveawayStore.State>,
    private val impl: GiveawayPurchaseControllerImpl,
) : FlowCollector<GiveawayPurchaseView.UiEvent.BuyClicked> {
    // Each buy click is replaced by the current giveaway state, if there is one.
    override suspend fun emit(value: GiveawayPurchaseView.UiEvent.BuyClicked) {
        // The state is read per click, not once; when it is null nothing is emitted and that click
        // has no effect.
        impl.giveawayStore.state?.let { collector.emit(it) }
    }
}
