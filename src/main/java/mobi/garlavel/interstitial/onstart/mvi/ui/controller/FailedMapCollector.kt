/*
 * Converts each InterstitialStore.State into its isError Boolean and emits it, so false values are
 * forwarded too, unlike FailedFilterCollector.
 */
package mobi.garlavel.interstitial.onstart.mvi.ui.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.interstitial.onstart.mvi.domain.store.InterstitialStore

class FailedMapCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<InterstitialStore.State> {

    override suspend fun emit(value: InterstitialStore.State) {
        downstream.emit(value.isError)
    }
}
