/*
 * Turns banner bidding outcomes reported through BannerBrareRoListener into monetization analytics
 * events. Each callback reads the adapter's tier name, checks that the elapsed interval is not
 * negative, and sends one request event tagged "banner_bidding" with the current adaptive banner
 * height. A successful load also sends one revenue event per bid. The class keeps no mutable state
 * of its own, so the callbacks do not depend on each other or on their order.
 */
package mobi.garlavel.ads.brarero

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.brarero.adapters.BrareRoAdapter
import co.`milavia`.bricks.ads.brarero.listeners.BannerBrareRoListener
import brarero.storage.Bid
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.ads.criterions.AdaptiveBannerCriterion
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics

@Singleton
class BannerBrareRoAnalyticsListener @Inject constructor(
    private val innerEventsTracker: AdInnerEventsTracker,
    private val experimentsAnalytics: GarlaVelExperimentsAnalytics,
    private val adaptiveBannerCriterion: AdaptiveBannerCriterion
) : BannerBrareRoListener {

    /**
     * Reports a failed request; errorMessage may be null and is forwarded unchanged.
     */
    override fun onFailed(adapter: BrareRoAdapter, tookMillis: Long, errorMessage: String?) {
        val tier = adapter.brareRoTierName

        SoftAssert.assertTrue("Interval can't be negative. Tier = %s, interval %s".format(tier, tookMillis), tookMillis >= 0)
        innerEventsTracker.trackAdRequestedFail(
            adType = bannerSourceName,
            tierName = tier,
            tookMs = tookMillis,
            errorMessage = errorMessage,
            height = adaptiveBannerCriterion.getHeight()
        )
    }

    /**
     * Sends the success event first, then one revenue event per bid. An empty bid list produces
     * only the success event, while two bids costing 0.4 and 0.7 produce two revenue events with
     * those values.
     */
    override fun onLoaded(adapter: BrareRoAdapter, tookMillis: Long, bids: List<Bid>) {
        val tier = adapter.brareRoTierName

        SoftAssert.assertTrue("Interval can't be negative. Tier = %s, interval %s".format(tier, tookMillis), tookMillis >= 0)
        innerEventsTracker.trackAdRequestedOk(
            adType = bannerSourceName,
            tierName = tier,
            tookMs = tookMillis,
            height = adaptiveBannerCriterion.getHeight()
        )
        // Enabled experiments are read again for every bid rather than once per load.
        for (bid in bids) {
            innerEventsTracker.trackBidRevenue(
                type = bannerSourceName,
                tier = tier,
                revenue = bid.cost,
                experiments = experimentsAnalytics.getAllEnabledExperiments()
            )
        }
    }

    override fun onTimedOut(adapter: BrareRoAdapter, tookMillis: Long) {
        val tier = adapter.brareRoTierName

        SoftAssert.assertTrue("Interval can't be negative. Tier = %s, interval %s".format(tier, tookMillis), tookMillis >= 0)
        innerEventsTracker.trackAdRequestedTimedout(
            adType = bannerSourceName,
            tierName = tier,
            tookMs = tookMillis,
            height = adaptiveBannerCriterion.getHeight()
        )
    }

    /**
     * Constant ad type label shared by every event this listener sends.
     */
    private val bannerSourceName: String
        get() = "banner_bidding"
}
