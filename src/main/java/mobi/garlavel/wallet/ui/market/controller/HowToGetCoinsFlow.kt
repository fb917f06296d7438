/*
 * Narrows an upstream flow to HowToGetCoinsClicked events by wrapping each downstream collector in
 * a filtering HowToGetCoinsCollector.
 */
package mobi.garlavel.wallet.ui.market.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HowToGetCoinsFlow(private val flow: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(HowToGetCoinsCollector(collector))
    }
}
