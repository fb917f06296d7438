/*
 * Emits each state's initialized flag, false included, so downstream sees one Boolean per state; a
 * value that is not an InterstitialStore.State throws ClassCastException.
 */
package mobi.garlavel.interstitial.onstart.mvi.ui.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.interstitial.onstart.mvi.domain.store.InterstitialStore

internal class StartLoadingAfterInitMapCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        collector.emit((value as InterstitialStore.State).initialized)
    }
}
