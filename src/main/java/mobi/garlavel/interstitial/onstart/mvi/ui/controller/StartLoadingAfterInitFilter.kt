/*
 * Each collect of this flow collects the upstream store states again and passes on only the
 * initialized ones; any upstream value that is not a state fails the cast.
 */
package mobi.garlavel.interstitial.onstart.mvi.ui.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.interstitial.onstart.mvi.domain.store.InterstitialStore

internal class StartLoadingAfterInitFilter(private val flow: Flow<Any>) : Flow<InterstitialStore.State> {
    override suspend fun collect(collector: FlowCollector<InterstitialStore.State>) {
        flow.collect(StartLoadingAfterInitFilterCollector(collector))
    }
}
