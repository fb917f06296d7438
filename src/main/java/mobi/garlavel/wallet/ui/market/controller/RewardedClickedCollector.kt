/*
 * Forwards only MarketView.UiEvent.RewardedClicked values to the wrapped collector, and silently
 * drops nulls and every other value.
 */
package mobi.garlavel.wallet.ui.market.controller

import kotlinx.coroutines.flow.FlowCollector

import mobi.garlavel.wallet.ui.market.view.MarketView

public class RewardedClickedCollector<T>(private val collector: FlowCollector<T?>) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        if (value is MarketView.UiEvent.RewardedClicked) {
            collector.emit(value as T)
        }
    }
}
