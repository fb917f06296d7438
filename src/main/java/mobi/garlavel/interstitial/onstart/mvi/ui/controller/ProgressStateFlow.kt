/*
 * Exposes store states as an Int flow by collecting upstream through ProgressStateMapCollector,
 * which receives each state and emits Ints downstream on every collect.
 */
package mobi.garlavel.interstitial.onstart.mvi.ui.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.interstitial.onstart.mvi.domain.store.InterstitialStore

class ProgressStateFlow(
    private val upstream: Flow<InterstitialStore.State>
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(ProgressStateMapCollector(collector))
    }
}
