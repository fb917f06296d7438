/*
 * Stores banner bids and runs each dropped bid's remove callback.
 */
package brarero.storage

import ads.core2.AdFormat

class BannerBidStorage(
    comparator: BidComparator,
    validator: BidValidator
) : BidStorage(comparator, validator, AdFormat.BANNER) {

    override fun onBidDiscarded(bid: Bid) {
        bid.remove()
    }
}
