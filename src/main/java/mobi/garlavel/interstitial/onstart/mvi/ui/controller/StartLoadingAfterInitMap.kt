/*
 * Each collect of this flow collects the upstream again and maps every store state to its
 * initialized flag as a Boolean.
 */
package mobi.garlavel.interstitial.onstart.mvi.ui.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StartLoadingAfterInitMap(
    private val flow: Flow<Any>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(StartLoadingAfterInitMapCollector(collector))
    }
}
