/*
 * Forwards TrackPurchaseStatus labels to a typed collector and drops everything else, so the
 * downstream collector only ever sees this one label type.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore

class TrackPurchaseStatusFilterCollector(
    private val collector: FlowCollector<GiveawayStore.Label.TrackPurchaseStatus>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is GiveawayStore.Label.TrackPurchaseStatus) {
            collector.emit(value)
        }
    }
}
