/*
 * Turns the state flow into a Boolean flow by collecting the upstream through FailedMapCollector
 * whenever this flow is collected.
 */
package mobi.garlavel.interstitial.onstart.mvi.ui.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.interstitial.onstart.mvi.domain.store.InterstitialStore

class FailedMapFlow(private val upstream: Flow<InterstitialStore.State>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FailedMapCollector(collector))
    }
}
