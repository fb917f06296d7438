/*
 * Turns banner bidding callbacks into ad analytics events, all reported under the fixed source
 * "banner_bidding". Each callback first soft-checks that the elapsed time is not negative, then
 * reports through the AdEventReporter. A successful round sends one request-success event,
 * followed by one revenue event per bid that carries the currently enabled experiments. Errors and
 * timeouts each send a plain request event with an error message, which is "timeout" for the
 * latter.
 */
package app.ads.brarero

import ads.AdUnitInfo
import app.analytics.ads.AdEventReporter
import app.assertion.SoftAssert
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics
import bidding.BidListener
import brarero.storage.Bid

class BannerBidListener(
    innerEventsTracker: AdEventReporter,
    private val experimentsAnalytics: GarlaVelExperimentsAnalytics
) : BidListener {

    private val eventsTracker = innerEventsTracker

    override fun onBidsReceived(adapter: AdUnitInfo, tookMillis: Long, bids: List<Bid>) {
        val adUnitId = adapter.adUnitId
        // The message is formatted before the check runs, so String.format executes on every
        // callback, even when the interval is valid.
        SoftAssert.check(
            String.format(
                "Interval can't be negative. Tier = %s, interval %s",
                adUnitId,
                tookMillis
            ),
            tookMillis >= 0
        )
        eventsTracker.reportAdRequestedSuccess(
            bidSource(),
            adUnitId,
            tookMillis
        )
        // An empty bid list yields only the success event. The enabled experiments are fetched
        // again for every bid rather than once per round.
        for (bid in bids) {
            eventsTracker.reportBidRevenue(
                bidSource(),
                adUnitId,
                bid.cost,
                experimentsAnalytics.getAllEnabledExperiments()
            )
        }
    }

    override fun onBidError(adapter: AdUnitInfo, tookMillis: Long, errorMessage: String?) {
        val adUnitId = adapter.adUnitId
        SoftAssert.check(
            String.format(
                "Interval can't be negative. Tier = %s, interval %s",
                adUnitId,
                tookMillis
            ),
            tookMillis >= 0
        )
        eventsTracker.reportAdRequested(
            bidSource(),
            adUnitId,
            tookMillis,
            errorMessage = errorMessage
        )
    }

    override fun onBidTimeout(adapter: AdUnitInfo, tookMillis: Long) {
        val adUnitId = adapter.adUnitId
        SoftAssert.check(
            String.format(
                "Interval can't be negative. Tier = %s, interval %s",
                adUnitId,
                tookMillis
            ),
            tookMillis >= 0
        )
        eventsTracker.reportAdRequested(
            bidSource(),
            adUnitId,
            tookMillis,
            errorMessage = "timeout"
        )
    }

    /**
     * All three callbacks use this one constant, so every banner event groups under a single
     * source tag.
     */
    private fun bidSource(): String {
        return "banner_bidding"
    }
}
