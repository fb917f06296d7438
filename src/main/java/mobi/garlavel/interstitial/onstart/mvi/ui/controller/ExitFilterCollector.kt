/*
 * Forwards only values that are InterstitialStore.Label.Exit and drops every other value, null
 * included, without emitting anything for it.
 */
package mobi.garlavel.interstitial.onstart.mvi.ui.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.interstitial.onstart.mvi.domain.store.InterstitialStore

class ExitFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is InterstitialStore.Label.Exit) {
            downstream.emit(value)
        }
    }
}
