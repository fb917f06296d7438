/*
 * Maps native bidding outcomes onto the same monetization events as the banner listener. Events
 * are labelled with the adapter's own source name, or "native_bidding" when that is null. They
 * carry the adapter's placement and the cache ad unit instead of a banner height. Each callback
 * checks that the elapsed interval is not negative before tracking. Unlike the banner listener, it
 * has no singleton scope.
 */
package mobi.garlavel.ads.brarero

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.brarero.adapters.BrareRoAdapter
import co.`milavia`.bricks.ads.brarero.listeners.NativeBrareRoListener
import brarero.storage.Bid
import javax.inject.Inject
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics

class NativeBrareRoAnalyticsListener @Inject constructor(
    private val innerEventsTracker: AdInnerEventsTracker,
    private val experimentsAnalytics: GarlaVelExperimentsAnalytics
) : NativeBrareRoListener {

    /**
     * cacheAdUnit and errorMessage are both nullable and are passed through unchanged.
     */
    override fun onFailed(
        adapter: BrareRoAdapter,
        tookMillis: Long,
        cacheAdUnit: String?,
        errorMessage: String?
    ) {
        val tier = adapter.brareRoTierName

        SoftAssert.assertTrue("Interval can't be negative. Tier = %s, interval %s".format(tier, tookMillis), tookMillis >= 0)
        innerEventsTracker.trackAdRequestedFail(
            adType = adapter.sourceName ?: "native_bidding",
            tierName = tier,
            tookMs = tookMillis,
            errorMessage = errorMessage,
            placement = adapter.placement,
            adUnit = cacheAdUnit
        )
    }

    /**
     * Sends one success event, then one revenue event per bid using the bid's cost. An empty bid
     * list yields only the success event.
     */
    override fun onLoaded(adapter: BrareRoAdapter, tookMillis: Long, cacheAdUnit: String?, bids: List<Bid>) {
        val tier = adapter.brareRoTierName

        SoftAssert.assertTrue("Interval can't be negative. Tier = %s, interval %s".format(tier, tookMillis), tookMillis >= 0)
        innerEventsTracker.trackAdRequestedOk(
            adType = adapter.sourceName ?: "native_bidding",
            tierName = tier,
            tookMs = tookMillis,
            placement = adapter.placement,
            adUnit = cacheAdUnit
        )
        // The fallback label is evaluated the same way per bid, so the success and revenue events
        // of one call share the same ad type.
        for (bid in bids) {
            innerEventsTracker.trackBidRevenue(
                type = adapter.sourceName ?: "native_bidding",
                tier = tier,
                revenue = bid.cost,
                experiments = experimentsAnalytics.getAllEnabledExperiments()
            )
        }
    }

    /**
     * Timeouts carry no error message, only the elapsed time, placement and cache ad unit.
     */
    override fun onTimedOut(adapter: BrareRoAdapter, tookMillis: Long, cacheAdUnit: String?) {
        val tier = adapter.brareRoTierName

        SoftAssert.assertTrue("Interval can't be negative. Tier= %s, interval %s".format(tier, tookMillis), tookMillis >= 0)
        innerEventsTracker.trackAdRequestedTimedout(
            adType = adapter.sourceName ?: "native_bidding",
            tierName = tier,
            tookMs = tookMillis,
            placement = adapter.placement,
            adUnit = cacheAdUnit
        )
    }
}
