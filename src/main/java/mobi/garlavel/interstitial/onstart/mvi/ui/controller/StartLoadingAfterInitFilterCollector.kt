/*
 * Gates the state stream on initialization: each value is first cast to InterstitialStore.State,
 * which throws ClassCastException for anything else, and states whose flag is false are skipped
 * without emitting.
 */
package mobi.garlavel.interstitial.onstart.mvi.ui.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.interstitial.onstart.mvi.domain.store.InterstitialStore

/**
 * Пропускает к эмиту только состояния с initialized = true
 */
internal class StartLoadingAfterInitFilterCollector(
    private val collector: FlowCollector<InterstitialStore.State>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        val state = value as InterstitialStore.State
        if (state.initialized) {
            collector.emit(state)
        }
    }
}
