/*
 * Emits the ad held by each ShowInterstitialAdmobAd label; any other value makes the cast throw
 * ClassCastException, so upstream must filter first, e.g. with InterstitialAdLabelFilterCollector.
 */
package mobi.garlavel.interstitial.onstart.mvi.ui.controller

import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.interstitial.onstart.mvi.domain.store.InterstitialStore

class InterstitialAdMapCollector<T>(
    private val downstream: FlowCollector<InterstitialAd>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit((value as InterstitialStore.Label.ShowInterstitialAdmobAd).ad)
    }
}
