/*
 * Forwards only InterstitialStore.Label.SetProgress values from an untyped stream and drops
 * everything else, null included.
 */
package mobi.garlavel.interstitial.onstart.mvi.ui.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.interstitial.onstart.mvi.domain.store.InterstitialStore

class ProgressFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is InterstitialStore.Label.SetProgress) {
            downstream.emit(value)
        }
    }
}
