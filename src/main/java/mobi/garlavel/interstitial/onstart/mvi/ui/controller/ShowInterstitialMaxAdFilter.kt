/*
 * Each collect of this flow collects the upstream again and passes only ShowInterstitialMaxAd
 * labels on to the given collector.
 */
package mobi.garlavel.interstitial.onstart.mvi.ui.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShowInterstitialMaxAdFilter(private val flow: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(ShowInterstitialMaxAdFilterCollector(collector))
    }
}
