/*
 * Checks bids against a comma-separated list of ad ids that comes from an experiment. Outside
 * variant A, a bid whose ad id contains any id in the list fails the check and is reported to the
 * analytics tracker. All other bids pass.
 */
package app.bidding5

import app.experiments3.Experiments2
import brarero.storage.Bid
import brarero.storage.BidValidator
import java.util.Locale

class BidFilter(
    private val experimentsHelper: Experiments2,
    private val analyticsTracker: AnalyticsTracker
) : BidValidator {

    /**
     * A missing tier name or a missing ad id is reported as an empty string. The ad type is
     * lowercased with the root locale, so the result does not depend on the device language.
     */
    private fun reportBid(bid: Bid) {
        analyticsTracker.trackAdBid(
            bid.localExtras["BIDDING_TIER_NAME"] as String? ?: "",
            bid.adType.name.lowercase(Locale.ROOT),
            bid.adId ?: ""
        )
    }

    override fun isValid(bid: Bid): Boolean {
        val biddingExperiment = experimentsHelper.biddingExperiment
        return if (biddingExperiment.isOutsideVariantA && biddingExperiment.getAdsIds2().isNotEmpty()) {
            // A null or empty ad id skips the check, so the bid is valid. For example, the list
            // "abc,,x" becomes [abc, x], and ad id "zabcz" contains abc, so that bid is reported
            // and rejected.
            bid.adId?.takeIf { it.isNotEmpty() }
                ?.let { adId ->
                    val adsIds = biddingExperiment.getAdsIds2().split(",")

                    // A bid whose ad id contains one of the configured ids is rejected and reported
                    adsIds.filter(String::isNotEmpty)
                        .any { id -> adId.contains(id) }
                        .also { if (it) reportBid(bid) }
                        .not()
                } ?: true
        } else {
            true
        }
    }
}
