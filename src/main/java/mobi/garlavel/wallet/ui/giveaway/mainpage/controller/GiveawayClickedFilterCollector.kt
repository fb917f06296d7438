/*
 * Passes on only GiveawayView.UiEvent.GiveawayClicked values to the wrapped collector; every other
 * upstream value, null included, is dropped without error.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import kotlinx.coroutines.flow.FlowCollector

import mobi.garlavel.wallet.ui.giveaway.mainpage.view.GiveawayView

class GiveawayClickedFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is GiveawayView.UiEvent.GiveawayClicked) {
            collector.emit(value)
        }
    }
}
