/*
 * Re-emits only BackPressed events from its source by wrapping each downstream collector in a
 * BackPressedFilterCollector.
 */
package mobi.garlavel.wallet.ui.market.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BackPressedFilterFlow(
    private val source: Flow<Any>
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect(BackPressedFilterCollector(collector))
    }
}
