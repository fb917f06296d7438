/*
 * Reports cache-loading callbacks as ad analytics events. The source is the ad unit's network, or
 * "native_bidding" when the network is null, and placement and the cache ad unit are passed along.
 * A cache success becomes an attempt-success event. Received bids become a request-success event
 * plus one revenue event per bid with the enabled experiments. A cache error becomes a request
 * event carrying the error message. Each callback soft-checks that the elapsed time is not
 * negative before reporting.
 */
package app.ads.brarero

import ads.AdUnitInfo
import app.analytics.ads.AdEventReporter
import app.assertion.SoftAssert
import bidding.CacheListener
import brarero.storage.Bid
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics

class CacheBidListener(
    innerEventsTracker: AdEventReporter,
    private val experimentsAnalytics: GarlaVelExperimentsAnalytics
) : CacheListener {

    private val eventsTracker = innerEventsTracker

    override fun onCacheSuccess(adapter: AdUnitInfo, tookMillis: Long, cacheAdUnit: String?) {
        val adUnitId = adapter.adUnitId
        SoftAssert.check(
            String.format(
                "Interval can't be negative. Tier= %s, interval %s",
                adUnitId,
                tookMillis
            ),
            tookMillis >= 0
        )

        // This path reports an attempt success, unlike onCacheBidsReceived, which reports a
        // request success.
        eventsTracker.reportAdAttemptSuccess(
            adapter.network ?: "native_bidding",
            adUnitId,
            tookMillis,
            placement = adapter.placement,
            adUnit = cacheAdUnit
        )
    }

    override fun onCacheBidsReceived(
        adapter: AdUnitInfo,
        tookMillis: Long,
        cacheAdUnit: String?,
        bids: List<Bid>
    ) {
        val adUnitId = adapter.adUnitId
        SoftAssert.check(
            String.format(
                "Interval can't be negative. Tier = %s, interval %s",
                adUnitId,
                tookMillis
            ),
            tookMillis >= 0
        )
        eventsTracker.reportAdRequestedSuccess(
            adapter.network ?: "native_bidding",
            adUnitId,
            tookMillis,
            placement = adapter.placement,
            adUnit = cacheAdUnit
        )
        // The revenue events omit placement and cacheAdUnit, so only the request-success event
        // links them to the cache ad unit. With no bids, only that event is sent.
        for (bid in bids) {
            eventsTracker.reportBidRevenue(
                adapter.network ?: "native_bidding",
                adUnitId, bid.cost, experimentsAnalytics.getAllEnabledExperiments()
            )
        }
    }

    override fun onCacheError(
        adapter: AdUnitInfo,
        tookMillis: Long,
        cacheAdUnit: String?,
        errorMessage: String?
    ) {
        val adUnitId = adapter.adUnitId
        SoftAssert.check(
            String.format(
                "Interval can't be negative. Tier = %s, interval %s",
                adUnitId,
                tookMillis
            ),
            tookMillis >= 0
        )
        // A null errorMessage is passed through unchanged, next to the same network fallback used
        // by the other callbacks.
        eventsTracker.reportAdRequested(
            adapter.network ?: "native_bidding",
            adUnitId,
            tookMillis,
            errorMessage = errorMessage,
            placement = adapter.placement,
            adUnit = cacheAdUnit
        )
    }
}
