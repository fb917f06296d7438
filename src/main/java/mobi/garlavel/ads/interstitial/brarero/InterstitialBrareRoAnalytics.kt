/*
 * Reports each interstitial bidding request outcome (loaded, failed, timed out) to the inner
 * events tracker. Every event is tagged "interstitial_bidding" and carries the adapter's tier name
 * and the elapsed milliseconds passed in by the caller.
 */
package mobi.garlavel.ads.interstitial.brarero

import co.`milavia`.bricks.ads.brarero.adapters.BrareRoAdapter
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker
import javax.inject.Inject

class InterstitialBrareRoAnalytics @Inject constructor(
    private val innerEventsTracker: AdInnerEventsTracker
) {

    fun onLoaded(adapter: BrareRoAdapter, tookMillis: Long) {
        innerEventsTracker.trackAdRequestedOk("interstitial_bidding", adapter.tierName, tookMillis)
    }

    fun onFailed(adapter: BrareRoAdapter, tookMillis: Long) {
        innerEventsTracker.trackAdRequestedFail("interstitial_bidding", adapter.tierName, tookMillis)
    }

    fun onTimedOut(adapter: BrareRoAdapter, tookMillis: Long) {
        innerEventsTracker.trackAdRequestedTimedout("interstitial_bidding", adapter.tierName, tookMillis)
    }
}
