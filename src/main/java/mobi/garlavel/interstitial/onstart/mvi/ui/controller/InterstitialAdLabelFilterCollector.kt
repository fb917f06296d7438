/*
 * Forwards only ShowInterstitialAdmobAd labels and silently drops every other value, so a cast
 * downstream, such as InterstitialAdMapCollector's, always succeeds.
 */
package mobi.garlavel.interstitial.onstart.mvi.ui.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.interstitial.onstart.mvi.domain.store.InterstitialStore

class InterstitialAdLabelFilterCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is InterstitialStore.Label.ShowInterstitialAdmobAd) {
            downstream.emit(value)
        }
    }
}
