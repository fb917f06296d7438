/*
 * Exposes store states as a Boolean flow of isInProgress values via ProgressUpdatesMapCollector;
 * equal consecutive values are all emitted, with no deduplication.
 */
package mobi.garlavel.interstitial.onstart.mvi.ui.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.interstitial.onstart.mvi.domain.store.InterstitialStore

class ProgressUpdatesFlow(
    private val upstream: Flow<InterstitialStore.State>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ProgressUpdatesMapCollector(collector))
    }
}
