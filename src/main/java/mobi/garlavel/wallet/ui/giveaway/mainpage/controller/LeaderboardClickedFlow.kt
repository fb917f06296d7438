/*
 * Wraps an upstream flow so that each collection receives only LeaderboardClicked events, filtered
 * by LeaderboardClickedCollector.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LeaderboardClickedFlow(
    private val flow: Flow<Any>
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        // Suspends until the upstream flow completes or fails.
        flow.collect(LeaderboardClickedCollector(collector))
    }
}
