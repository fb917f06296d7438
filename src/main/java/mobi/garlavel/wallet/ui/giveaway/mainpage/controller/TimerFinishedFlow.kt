/*
 * Wraps an upstream flow so that each collection receives only TimerFinished events, filtered by
 * TimerFinishedCollector.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TimerFinishedFlow(
    private val flow: Flow<Any>
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        // Suspends until the upstream flow completes or fails.
        flow.collect(TimerFinishedCollector(collector))
    }
}
