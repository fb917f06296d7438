/*
 * Narrows store labels to ShowInterstitialAdmobAd labels, typed as Any so InterstitialAdFlow
 * accepts it; each collect starts a fresh collection of upstream.
 */
package mobi.garlavel.interstitial.onstart.mvi.ui.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.interstitial.onstart.mvi.domain.store.InterstitialStore

class InterstitialAdLabelFlow(
    private val upstream: Flow<InterstitialStore.Label>
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(InterstitialAdLabelFilterCollector(collector))
    }
}
