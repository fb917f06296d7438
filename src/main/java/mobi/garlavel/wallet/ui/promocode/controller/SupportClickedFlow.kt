/*
 * Wraps an untyped flow so collectors receive only support-click events. Each collect call
 * collects the upstream again through a new SupportClickedCollector.
 */
package mobi.garlavel.wallet.ui.promocode.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class SupportClickedFlow(
    private val flow: Flow<Any?>
) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(SupportClickedCollector(collector))
    }
}
