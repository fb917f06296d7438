/*
 * Wraps a downstream collector and forwards only DetailedBalanceClicked UI events; every other
 * value emitted into it is discarded.
 */
package mobi.garlavel.wallet.ui.market.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.ui.market.view.MarketView

internal class DetailedBalanceFilterCollector(
    private val collector: FlowCollector<Any>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        if (value is MarketView.UiEvent.DetailedBalanceClicked) {
            collector.emit(value)
        }
    }
}
