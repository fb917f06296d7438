/*
 * Forwards a value to the wrapped collector only when it is an InterstitialStore
 * ShowInterstitialMaxAd label, and silently drops every other value, so downstream code can rely
 * on that type.
 */
package mobi.garlavel.interstitial.onstart.mvi.ui.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.interstitial.onstart.mvi.domain.store.InterstitialStore

internal class ShowInterstitialMaxAdFilterCollector(private val collector: FlowCollector<Any>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is InterstitialStore.Label.ShowInterstitialMaxAd) {
            collector.emit(value)
        }
    }
}
