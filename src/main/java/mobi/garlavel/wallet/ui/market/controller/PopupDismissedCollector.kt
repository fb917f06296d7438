/*
 * Passes only PopupDismissed events from an untyped event stream to the wrapped collector, and
 * drops every other value.
 */
package mobi.garlavel.wallet.ui.market.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.ui.market.view.MarketView

class PopupDismissedCollector(private val collector: FlowCollector<Any>) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        if (value is MarketView.UiEvent.PopupDismissed) {
            collector.emit(value)
        }
    }
}
