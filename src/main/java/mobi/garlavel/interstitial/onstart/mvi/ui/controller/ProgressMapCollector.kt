/*
 * Emits the currentProgressState Int of each incoming SetProgress label.
 */
package mobi.garlavel.interstitial.onstart.mvi.ui.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.interstitial.onstart.mvi.domain.store.InterstitialStore

class ProgressMapCollector(private val downstream: FlowCollector<Int>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Precondition: every value must be a SetProgress label; anything else, null included,
        // makes this cast throw ClassCastException.
        downstream.emit((value as InterstitialStore.Label.SetProgress).currentProgressState)
    }
}
