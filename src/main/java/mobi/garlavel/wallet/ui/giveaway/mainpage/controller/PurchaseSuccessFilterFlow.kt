/*
 * Narrows any flow to PurchaseSuccess labels through a fresh filtering collector per collect call.
 * The source's element type is unconstrained because filtering is a runtime type check.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore

class PurchaseSuccessFilterFlow<T>(private val flow: Flow<T>) :
    Flow<GiveawayStore.Label.PurchaseSuccess> {

    override suspend fun collect(collector: FlowCollector<GiveawayStore.Label.PurchaseSuccess>) {
        flow.collect(PurchaseSuccessFilterCollector(collector))
    }
}
