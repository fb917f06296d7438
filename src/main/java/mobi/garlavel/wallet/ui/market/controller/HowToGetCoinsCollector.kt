/*
 * Forwards only HowToGetCoinsClicked UI events to the wrapped collector and silently drops every
 * other value, null included.
 */
package mobi.garlavel.wallet.ui.market.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.ui.market.view.MarketView

class HowToGetCoinsCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is MarketView.UiEvent.HowToGetCoinsClicked) collector.emit(value)
    }
}
