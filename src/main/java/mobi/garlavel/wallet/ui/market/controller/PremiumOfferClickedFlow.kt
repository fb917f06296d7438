/*
 * Filters a source flow down to PremiumOfferClicked events, creating a new filtering collector on
 * each collect call.
 */
package mobi.garlavel.wallet.ui.market.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class PremiumOfferClickedFlow(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(PremiumOfferClickedCollector(collector))
    }

}
