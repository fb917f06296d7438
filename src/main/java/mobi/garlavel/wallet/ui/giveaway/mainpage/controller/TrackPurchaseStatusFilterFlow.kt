/*
 * Narrows any flow to TrackPurchaseStatus labels. Each collect call collects the source again
 * through a new filtering collector, and labels keep the source's order.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore

class TrackPurchaseStatusFilterFlow<T>(private val flow: Flow<T>) :
    Flow<GiveawayStore.Label.TrackPurchaseStatus> {

    override suspend fun collect(collector: FlowCollector<GiveawayStore.Label.TrackPurchaseStatus>) {
        flow.collect(TrackPurchaseStatusFilterCollector(collector))
    }
}
