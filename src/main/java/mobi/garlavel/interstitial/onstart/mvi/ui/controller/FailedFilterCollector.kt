/*
 * Forwards a state downstream only when its isError flag is true; states with isError false are
 * dropped silently.
 */
package mobi.garlavel.interstitial.onstart.mvi.ui.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.interstitial.onstart.mvi.domain.store.InterstitialStore

class FailedFilterCollector(private val downstream: FlowCollector<InterstitialStore.State>) : FlowCollector<InterstitialStore.State> {

    override suspend fun emit(value: InterstitialStore.State) {
        if (value.isError) {
            downstream.emit(value)
        }
    }
}
