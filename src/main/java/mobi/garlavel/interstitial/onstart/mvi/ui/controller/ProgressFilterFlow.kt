/*
 * Cold flow that routes every upstream value through ProgressFilterCollector when collected,
 * leaving only SetProgress labels for the collector.
 */
package mobi.garlavel.interstitial.onstart.mvi.ui.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProgressFilterFlow(private val upstream: Flow<Any?>) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ProgressFilterCollector(collector))
    }
}
