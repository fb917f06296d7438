/*
 * Reports each banner bidding adapter outcome (failed, loaded or timed out) to the inner events
 * tracker, tagged "banner_bidding" with the adapter's tier name and elapsed milliseconds. Each
 * callback checks the interval with SoftAssert before it tracks the event.
 */
package mobi.garlavel.ads.brarero

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.brarero.adapters.BrareRoAdapter
import co.`milavia`.bricks.ads.brarero.listeners.BrareRoListener
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.analytics.inner.InnerEventsTracker
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BrareRoAnalyticsListener @Inject constructor(
    innerAnalytic: InnerAnalytic
) : BrareRoListener {

    /**
     * Fetched once at construction and reused for every callback of this singleton.
     */
    private val innerEvents: InnerEventsTracker = innerAnalytic.innerEvents()

    override fun onFailed(adapter: BrareRoAdapter, tookMillis: Long) {
        val tierName = adapter.tierName
        // The check runs before tracking, and the event below is sent with the same interval it
        // checked.
        SoftAssert.assertTrue("Interval can't be negative. Tier = %s, interval %s".format(tierName, tookMillis),
            tookMillis >= 0)
        innerEvents.trackAdRequestedFail("banner_bidding", tierName, tookMillis)
    }

    override fun onLoaded(adapter: BrareRoAdapter, tookMillis: Long) {
        val tierName = adapter.tierName
        SoftAssert.assertTrue("Interval can't be negative. Tier = %s, interval %s".format(tierName, tookMillis),
            tookMillis >= 0)
        innerEvents.trackAdRequestedOk("banner_bidding", tierName, tookMillis)
    }

    override fun onTimedOut(adapter: BrareRoAdapter, tookMillis: Long) {
        val tierName = adapter.tierName
        SoftAssert.assertTrue("Interval can't be negative. Tier = %s, interval %s".format(tierName, tookMillis),
            tookMillis >= 0)
        innerEvents.trackAdRequestedTimedout("banner_bidding", tierName, tookMillis)
    }
}
