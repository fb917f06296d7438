/*
 * Filters a source flow down to slide events, and each call to collect collects the source afresh.
 */
package mobi.garlavel.wallet.ui.giveaway.purchasepage.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SlidedFlow(private val source: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect(SlidedCollector(collector))
    }
}
