/*
 * Emits each store state's isInProgress flag; T is unconstrained, so any value that is not
 * InterstitialStore.State makes the cast throw ClassCastException.
 */
package mobi.garlavel.interstitial.onstart.mvi.ui.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.interstitial.onstart.mvi.domain.store.InterstitialStore

class ProgressUpdatesMapCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit((value as InterstitialStore.State).isInProgress)
    }
}
