/*
 * Forwards only PromocodeView.UiEvent.ConfirmedBuyClicked events to the wrapped collector; any
 * other value, null included, fails the is-check and is discarded.
 */
package mobi.garlavel.wallet.ui.promocode.controller

import kotlinx.coroutines.flow.FlowCollector

import mobi.garlavel.wallet.ui.promocode.view.PromocodeView

class ConfirmedBuyClickedCollector<T>(
    private val collector: FlowCollector<Any?>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is PromocodeView.UiEvent.ConfirmedBuyClicked) {
            collector.emit(value)
        }
    }
}
