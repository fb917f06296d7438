/*
 * Forwards only minus-click events to the wrapped collector and drops every other value.
 */
package mobi.garlavel.wallet.ui.giveaway.purchasepage.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.ui.giveaway.purchasepage.view.GiveawayPurchaseView

class MinusClickedCollector<T>(private val collector: FlowCollector<Any>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Suspends until the wrapped collector has handled the event.
        if (value is GiveawayPurchaseView.UiEvent.MinusClicked) collector.emit(value)
    }
}
