/*
 * Maps each InterstitialStore.State to its isAsShowed flag and forwards that Boolean downstream,
 * one emission per state received.
 */
package mobi.garlavel.interstitial.onstart.mvi.ui.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.interstitial.onstart.mvi.domain.store.InterstitialStore

class AdShowedMapCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<InterstitialStore.State> {

    override suspend fun emit(value: InterstitialStore.State) {
        downstream.emit(value.isAsShowed)
    }
}
