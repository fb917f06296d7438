/*
 * Each collect call collects the source through a new PopupPromocodesCollector, so only
 * PopupPromocodesClicked events reach the caller.
 */
package mobi.garlavel.wallet.ui.market.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PopupPromocodesFlow(private val flow: Flow<Any>) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(PopupPromocodesCollector(collector))
    }
}
