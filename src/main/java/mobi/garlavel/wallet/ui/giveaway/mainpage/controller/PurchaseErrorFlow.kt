/*
 * Wraps an upstream flow so that each collection receives only PurchaseError labels, filtered by
 * PurchaseErrorCollector.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PurchaseErrorFlow(
    private val flow: Flow<Any>
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        // Suspends until the upstream flow completes or fails.
        flow.collect(PurchaseErrorCollector(collector))
    }
}
