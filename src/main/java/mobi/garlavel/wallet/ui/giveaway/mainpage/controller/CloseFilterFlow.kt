/*
 * Narrows any flow to close labels. Every collect call collects the source again through a new
 * filtering collector, and the source's order is kept.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore

class CloseFilterFlow<T>(private val flow: Flow<T>) :
    Flow<GiveawayStore.Label.Close> {

    override suspend fun collect(collector: FlowCollector<GiveawayStore.Label.Close>) {
        flow.collect(CloseFilterCollector(collector))
    }
}
