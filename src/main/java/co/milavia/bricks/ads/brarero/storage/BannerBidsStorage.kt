/*
 * Banner-typed bid storage that runs each bid's own remove callback whenever trim or clearAll
 * drops that bid.
 */
package co.`milavia`.bricks.ads.brarero.storage

import brarero.storage.Bid

import co.`milavia`.bricks.ads.AdType

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BannerBidsStorage @Inject constructor(
    comparator: BidsComparator,
    validator: BidValidator
) : BidsStorage(comparator, validator, AdType.BANNER) {

    override fun preRemoveAction(bid: Bid) {
        bid.remove.invoke()
    }
}
