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

/**
 * Reports banner header-bidding outcomes. Every request event carries the adaptive banner height
 * read at the moment the event fires.
 */
@Singleton
class BannerBrareRoAnalyticsListener @Inject constructor(
    private val innerEventsTracker: AdInnerEventsTracker,
    private val experimentsAnalytics: GarlaVelExperimentsAnalytics,
    private val adaptiveBannerCriterion: AdaptiveBannerCriterion
) : BannerBrareRoListener {

    override fun onFailed(adapter: BrareRoAdapter, tookMillis: Long, errorMessage: String?) {
        val tier = adapter.brareRoTierName

        // A negative interval would come from a start time taken on a different clock; the message
        // carries the tier so the source can be found.
        SoftAssert.assertTrue("Interval can't be negative. Tier = %s, interval %s".format(tier, tookMillis), tookMillis >= 0)
        innerEventsTracker.trackAdRequestedFail(
            sourceName = bannerSourceName,
            tierName = tier,
            intervalMillis = tookMillis,
            errorMessage = errorMessage,
            height = adaptiveBannerCriterion.height
        )
    }

    override fun onLoaded(adapter: BrareRoAdapter, tookMillis: Long, bids: List<Bid>) {
        val tier = adapter.brareRoTierName

        SoftAssert.assertTrue("Interval can't be negative. Tier = %s, interval %s".format(tier, tookMillis), tookMillis >= 0)
        innerEventsTracker.trackAdRequestedOk(
            sourceName = bannerSourceName,
            tierName = tier,
            intervalMillis = tookMillis,
            height = adaptiveBannerCriterion.height
        )
        // One revenue event per bid, each with the enabled experiments read again; an empty list
        // tracks only the request-ok event.
        for (bid in bids) {
            innerEventsTracker.trackBidRevenue(
                sourceName = bannerSourceName,
                tierName = tier,
                priceValue = bid.cost,
                onlineExps = experimentsAnalytics.allEnabledExperiments
            )
        }
    }

    override fun onTimedOut(adapter: BrareRoAdapter, tookMillis: Long) {
        val tier = adapter.brareRoTierName

        SoftAssert.assertTrue("Interval can't be negative. Tier = %s, interval %s".format(tier, tookMillis), tookMillis >= 0)
        innerEventsTracker.trackAdRequestedTimedout(
            sourceName = bannerSourceName,
            tierName = tier,
            intervalMillis = tookMillis,
            height = adaptiveBannerCriterion.height
        )
    }

    /**
     * Every banner event uses this fixed source name, unlike the native listener, which takes it
     * from the adapter.
     */
    private val bannerSourceName: String
        get() = "banner_bidding"
}
