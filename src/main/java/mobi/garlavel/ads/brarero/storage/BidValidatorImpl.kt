/*
 * Rejects bids whose ad id matches a remotely configured blocklist and reports each rejection
 * through the analytics tracker. check makes the decision, and reportFilteredBid runs only for
 * rejected bids.
 */
package mobi.garlavel.ads.brarero.storage

import brarero.storage.Bid
import co.`milavia`.bricks.ads.brarero.storage.BidValidator
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

@Singleton
class BidValidatorImpl @Inject constructor(
        private val experimentsHelper: GarlaVelAppExperimentsHelper,
        private val analyticsTracker: BidFilteredAnalyticTracker
) : BidValidator {

    override fun check(bid: Bid): Boolean {
        val blockingProblematicCreatives = experimentsHelper.blockingProblematicCreatives
        // A bid passes when the experiment is off, the list is empty, or the bid has no ad id.
        if (blockingProblematicCreatives.isExperimentEnabled() && blockingProblematicCreatives.adsIds.isNotEmpty()) {
            if (!bid.adId.isNullOrEmpty()) {
                // Matching is by substring. With adsIds "123,,45" the empty piece is dropped, and
                // ad id "A12345" contains "123", so the bid is rejected.
                val isProblematic = blockingProblematicCreatives.adsIds
                        .split(",")
                        .filter { it.isNotEmpty() }
                        .any { requireNotNull(bid.adId).contains(it) }

                if (isProblematic) {
                    reportFilteredBid(bid)
                }

                return !isProblematic
            }
        }

        return true
    }

    private fun reportFilteredBid(bid: Bid) {
        // A missing tier name or ad id is reported as an empty string.
        val tierName = bid.localExtras["BIDDING_TIER_NAME"] as String? ?: ""
        val adType = bid.adType.name.lowercase()
        val adId = bid.adId ?: ""
        analyticsTracker.trackAdFiltered(tierName, adType, adId)
    }

}
