/*
 * Stores interstitial bids using the shared BidsStorage logic with the ad type fixed to
 * INTERSTITIAL, and overrides the pre-removal hook to call the bid's remove().
 */
package co.`milavia`.bricks.ads.brarero.storage

import brarero.storage.Bid

import co.`milavia`.bricks.ads.AdType

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InterstitialBidsStorage @Inject constructor(
    comparator: BidsComparator,
    validator: BidValidator
) : BidsStorage(comparator, validator, AdType.INTERSTITIAL) {

    override fun preRemoveAction(bid: Bid) {
        bid.remove()
    }
}
