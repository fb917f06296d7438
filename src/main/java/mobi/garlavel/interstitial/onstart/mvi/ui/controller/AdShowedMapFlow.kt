/*
 * Wraps a state flow as a Boolean flow: collecting it collects the upstream through
 * AdShowedMapCollector, so nothing runs until someone collects.
 */
package mobi.garlavel.interstitial.onstart.mvi.ui.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.interstitial.onstart.mvi.domain.store.InterstitialStore

class AdShowedMapFlow(private val upstream: Flow<InterstitialStore.State>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(AdShowedMapCollector(collector))
    }
}
