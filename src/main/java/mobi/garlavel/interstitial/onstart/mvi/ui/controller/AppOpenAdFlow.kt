/*
 * Maps each upstream item to its app-open ad via AppOpenAdMapCollector; every upstream item must
 * be a ShowAppOpenAdmobAd label or collection throws.
 */
package mobi.garlavel.interstitial.onstart.mvi.ui.controller

import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppOpenAdFlow(
    private val upstream: Flow<Any>
) : Flow<AppOpenAd> {

    override suspend fun collect(collector: FlowCollector<AppOpenAd>) {
        upstream.collect(AppOpenAdMapCollector(collector))
    }
}
