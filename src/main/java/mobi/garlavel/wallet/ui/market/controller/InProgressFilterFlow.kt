/*
 * Flow of market store states that skips in-progress and errored states from its source, wrapping
 * each downstream collector in an InProgressFilterCollector.
 */
package mobi.garlavel.wallet.ui.market.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.store.market.MarketStore

internal class InProgressFilterFlow(
    private val source: Flow<MarketStore.State>
) : Flow<MarketStore.State> {

    override suspend fun collect(collector: FlowCollector<MarketStore.State>) {
        source.collect(InProgressFilterCollector(collector))
    }
}
