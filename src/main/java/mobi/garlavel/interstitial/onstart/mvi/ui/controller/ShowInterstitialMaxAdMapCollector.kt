/*
 * Emits the MaxInterstitialAd held by each upstream label; the unchecked cast throws
 * ClassCastException for any value that is not a ShowInterstitialMaxAd label, so it relies on
 * upstream filtering.
 */
package mobi.garlavel.interstitial.onstart.mvi.ui.controller

import com.applovin.mediation.ads.MaxInterstitialAd
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.interstitial.onstart.mvi.domain.store.InterstitialStore

internal class ShowInterstitialMaxAdMapCollector(private val collector: FlowCollector<MaxInterstitialAd>) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        collector.emit((value as InterstitialStore.Label.ShowInterstitialMaxAd).ad)
    }
}
