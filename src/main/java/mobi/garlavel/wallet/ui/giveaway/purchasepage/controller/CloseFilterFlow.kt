/*
 * Narrows a giveaway label stream to Close labels, much like filterIsInstance, by sending the
 * upstream through a filtering collector on each collect.
 */
package mobi.garlavel.wallet.ui.giveaway.purchasepage.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore

class CloseFilterFlow(
    private val upstream: Flow<GiveawayStore.Label>,
) : Flow<GiveawayStore.Label.Close> {
    override suspend fun collect(collector: FlowCollector<GiveawayStore.Label.Close>) {
        upstream.collect(CloseFilterCollector(collector))
    }
}
