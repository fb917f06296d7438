/*
 * Filters store labels, forwarding only ShowGuaranteedPrizeCollected labels and dropping every
 * other label type, so the downstream collector receives the narrowed type.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import kotlinx.coroutines.flow.FlowCollector

import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore

class ShowGuaranteedPrizeCollectedCollector(
    private val collector: FlowCollector<GiveawayStore.Label.ShowGuaranteedPrizeCollected>
) : FlowCollector<GiveawayStore.Label> {

    override suspend fun emit(value: GiveawayStore.Label) {
        if (value is GiveawayStore.Label.ShowGuaranteedPrizeCollected) {
            collector.emit(value)
        }
    }
}
