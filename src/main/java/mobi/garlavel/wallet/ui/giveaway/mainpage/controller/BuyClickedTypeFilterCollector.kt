/*
 * Passes on only GiveawayView.UiEvent.BuyClicked values to the wrapped collector, and silently
 * drops every other value, including null.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import kotlinx.coroutines.flow.FlowCollector

import mobi.garlavel.wallet.ui.giveaway.mainpage.view.GiveawayView

class BuyClickedTypeFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is GiveawayView.UiEvent.BuyClicked) {
            collector.emit(value)
        }
    }
}
