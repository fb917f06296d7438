/*
 * Cold flow over an untyped upstream that, each time it is collected, routes every upstream value
 * through ExitFilterCollector.
 */
package mobi.garlavel.interstitial.onstart.mvi.ui.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExitFilterFlow(private val upstream: Flow<Any?>) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ExitFilterCollector(collector))
    }
}
