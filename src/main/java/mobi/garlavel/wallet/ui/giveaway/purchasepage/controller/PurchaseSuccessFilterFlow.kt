/*
 * Narrows a giveaway label stream to PurchaseSuccess labels, much like filterIsInstance, by
 * sending the upstream through a filtering collector on each collect.
 */
package mobi.garlavel.wallet.ui.giveaway.purchasepage.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore

class PurchaseSuccessFilterFlow(
    private val upstream: Flow<GiveawayStore.Label>,
) : Flow<GiveawayStore.Label.PurchaseSuccess> {
    override suspend fun collect(collector: FlowCollector<GiveawayStore.Label.PurchaseSuccess>) {
        upstream.collect(PurchaseSuccessFilterCollector(collector))
    }
}
