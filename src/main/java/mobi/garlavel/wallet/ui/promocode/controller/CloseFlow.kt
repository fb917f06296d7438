/*
 * Restricts the wrapped flow to its Close labels: each call to collect re-collects the upstream
 * through a fresh CloseCollector.
 */
package mobi.garlavel.wallet.ui.promocode.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CloseFlow(
    private val flow: Flow<Any?>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(CloseCollector(collector))
    }
}
