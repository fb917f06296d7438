/*
 * Cold flow that, each time it is collected, collects the upstream state flow through
 * FailedFilterCollector, so the collector receives only error states.
 */
package mobi.garlavel.interstitial.onstart.mvi.ui.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.interstitial.onstart.mvi.domain.store.InterstitialStore

class FailedFilterFlow(private val upstream: Flow<InterstitialStore.State>) : Flow<InterstitialStore.State> {

    override suspend fun collect(collector: FlowCollector<InterstitialStore.State>) {
        upstream.collect(FailedFilterCollector(collector))
    }
}
