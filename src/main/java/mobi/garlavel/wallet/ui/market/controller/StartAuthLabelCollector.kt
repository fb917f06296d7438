/*
 * Passes to the wrapped collector only values that are MarketStore.Label.StartAuth; every other
 * value, null included, is dropped without error.
 */
package mobi.garlavel.wallet.ui.market.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.store.market.MarketStore

class StartAuthLabelCollector<T>(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is MarketStore.Label.StartAuth) collector.emit(value)
    }
}
