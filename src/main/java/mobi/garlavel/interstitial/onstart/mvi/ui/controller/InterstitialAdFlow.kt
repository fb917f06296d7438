/*
 * Maps each upstream item to its interstitial ad via InterstitialAdMapCollector; every upstream
 * item must be a ShowInterstitialAdmobAd label or collection throws.
 */
package mobi.garlavel.interstitial.onstart.mvi.ui.controller

import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InterstitialAdFlow(
    private val upstream: Flow<Any>
) : Flow<InterstitialAd> {

    override suspend fun collect(collector: FlowCollector<InterstitialAd>) {
        upstream.collect(InterstitialAdMapCollector(collector))
    }
}
