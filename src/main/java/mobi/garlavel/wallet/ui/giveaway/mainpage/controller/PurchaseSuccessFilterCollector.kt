/*
 * Forwards PurchaseSuccess labels from an untyped stream to a typed collector. Any other value,
 * null included, is ignored without error.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore

class PurchaseSuccessFilterCollector(
    private val collector: FlowCollector<GiveawayStore.Label.PurchaseSuccess>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is GiveawayStore.Label.PurchaseSuccess) {
            collector.emit(value)
        }
    }
}
