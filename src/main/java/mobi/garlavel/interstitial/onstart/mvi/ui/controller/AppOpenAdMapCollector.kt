/*
 * Emits the ad held by each ShowAppOpenAdmobAd label; any other value makes the cast throw
 * ClassCastException, so upstream must filter first, e.g. AppOpenAdLabelFilterCollector.
 */
package mobi.garlavel.interstitial.onstart.mvi.ui.controller

import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.interstitial.onstart.mvi.domain.store.InterstitialStore

class AppOpenAdMapCollector<T>(
    private val downstream: FlowCollector<AppOpenAd>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit((value as InterstitialStore.Label.ShowAppOpenAdmobAd).ad)
    }
}
