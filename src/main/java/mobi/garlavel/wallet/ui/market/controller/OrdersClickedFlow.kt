/*
 * Each collect call collects the source through a new OrdersClickedCollector, so only
 * OrdersClicked events reach the caller.
 */
package mobi.garlavel.wallet.ui.market.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrdersClickedFlow(private val flow: Flow<Any>) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(OrdersClickedCollector(collector))
    }
}
