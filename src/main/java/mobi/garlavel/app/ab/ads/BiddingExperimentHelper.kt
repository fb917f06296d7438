/*
 * Chooses the ad-request timing config for the current feed and hands out its timeouts and rates,
 * falling back to fixed BidTimeouts values. Every getter calls getBiddingExperiment afresh and
 * caches nothing, so results follow the criterion and experiment state at the moment of each read.
 * The fallback for each property is a fixed pairing set here, such as waterfall timeout to
 * auctionTimeoutMillis and retry rate to renderTimeoutMillis.
 */
package mobi.garlavel.app.ab.ads

import app.settings.experiments.AdRequestTimingConfig
import ads.brarero.BidTimeouts
import app.feed.criteria.VerticalFeedCriterion
import app.experiments3.Experiments2

class BiddingExperimentHelper(
    private val defaultValueProvider: BidTimeouts,
    private val appExperimentsHelper: Experiments2,
    private val verticalFeedCriterion: VerticalFeedCriterion
) {

    /**
     * Returns verticalFeedAdsEngineV3 when the vertical feed criterion is satisfied, otherwise
     * adsEngineV3; one call never mixes values from the two configs.
     */
    private fun getBiddingExperiment(): AdRequestTimingConfig {
        return if (verticalFeedCriterion.isSatisfied()) {
            appExperimentsHelper.verticalFeedAdsEngineV3
        } else {
            appExperimentsHelper.adsEngineV3
        }
    }

    // Each value comes from the experiment while it is active, otherwise from the defaults.
    val biddingExperimentWaterfallTimeoutMillis: Long
        get() {
            // Fetching the config once keeps the variant check and the returned value on the same
            // object, even if the criterion changes between the two reads.
            val biddingExperiment = getBiddingExperiment()
            return if (biddingExperiment.isOutsideVariantA) {
                biddingExperiment.waterfallRequestTimeoutMillis
            } else {
                defaultValueProvider.auctionTimeoutMillis
            }
        }

    val creativesRequestTimeoutMillis: Long
        get() {
            val biddingExperiment = getBiddingExperiment()
            return if (biddingExperiment.isOutsideVariantA) {
                biddingExperiment.creativesRequestTimeoutMillis
            } else {
                defaultValueProvider.sdkTimeoutMillis
            }
        }

    val bidsRequestTimeoutMillis: Long
        get() {
            val biddingExperiment = getBiddingExperiment()
            return if (biddingExperiment.isOutsideVariantA) {
                biddingExperiment.bidsRequestTimeoutMillis
            } else {
                defaultValueProvider.fetchTimeoutMillis
            }
        }

    val biddingExperimentRefreshBackgroundTimeInMillis: Long
        get() {
            val biddingExperiment = getBiddingExperiment()
            return if (biddingExperiment.isOutsideVariantA) {
                biddingExperiment.refreshBackgroundTimeMillis
            } else {
                defaultValueProvider.headerBidTimeoutMillis
            }
        }

    /**
     * Example: with the criterion satisfied and the vertical config outside variant A, this
     * returns that config's rotationRateMillis; in variant A it returns loadTimeoutMillis
     * whichever feed is chosen.
     */
    val biddingExperimentRotationRateInMillis: Long
        get() {
            val biddingExperiment = getBiddingExperiment()
            return if (biddingExperiment.isOutsideVariantA) {
                biddingExperiment.rotationRateMillis
            } else {
                defaultValueProvider.loadTimeoutMillis
            }
        }

    val biddingExperimentRetryRateMillis: Long
        get() {
            val biddingExperiment = getBiddingExperiment()
            return if (biddingExperiment.isOutsideVariantA) {
                biddingExperiment.retryRateMillis
            } else {
                defaultValueProvider.renderTimeoutMillis
            }
        }
}
