/*
 * Wraps a downstream collector and forwards only BackPressed UI events, silently dropping every
 * other value emitted into it.
 */
package mobi.garlavel.wallet.ui.market.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.ui.market.view.MarketView

internal class BackPressedFilterCollector(
    private val collector: FlowCollector<Any>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        if (value is MarketView.UiEvent.BackPressed) {
            collector.emit(value)
        }
    }
}
