/*
 * Forwards only MarketStore ShowPopup labels to the wrapped collector and silently drops every
 * other value, null included.
 */
package mobi.garlavel.wallet.ui.market.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.store.market.MarketStore

class ShowPopupCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is MarketStore.Label.ShowPopup) collector.emit(value)
    }
}
