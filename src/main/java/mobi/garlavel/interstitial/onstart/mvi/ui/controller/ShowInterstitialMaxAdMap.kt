/*
 * Each collect of this flow collects the upstream again and emits the MaxInterstitialAd carried by
 * each label, so the upstream must hold only ShowInterstitialMaxAd labels.
 */
package mobi.garlavel.interstitial.onstart.mvi.ui.controller

import com.applovin.mediation.ads.MaxInterstitialAd
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShowInterstitialMaxAdMap(private val flow: Flow<Any>) : Flow<MaxInterstitialAd> {
    override suspend fun collect(collector: FlowCollector<MaxInterstitialAd>) {
        flow.collect(ShowInterstitialMaxAdMapCollector(collector))
    }
}
