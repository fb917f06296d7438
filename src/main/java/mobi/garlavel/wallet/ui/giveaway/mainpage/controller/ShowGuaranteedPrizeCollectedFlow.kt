/*
 * Narrows a flow of giveaway store labels to only ShowGuaranteedPrizeCollected labels; each
 * collect call collects the source once through ShowGuaranteedPrizeCollectedCollector, which
 * discards all other labels.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore

class ShowGuaranteedPrizeCollectedFlow(
    private val flow: Flow<GiveawayStore.Label>
) : Flow<GiveawayStore.Label.ShowGuaranteedPrizeCollected> {

    override suspend fun collect(collector: FlowCollector<GiveawayStore.Label.ShowGuaranteedPrizeCollected>) {
        flow.collect(
            ShowGuaranteedPrizeCollectedCollector(collector)
        )
    }
}
