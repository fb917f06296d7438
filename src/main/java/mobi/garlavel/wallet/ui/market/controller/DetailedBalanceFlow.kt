/*
 * Routes every value of the source flow through a fresh DetailedBalanceFilterCollector each time
 * this flow is collected.
 */
package mobi.garlavel.wallet.ui.market.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class DetailedBalanceFlow(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(DetailedBalanceFilterCollector(collector))
    }

}
