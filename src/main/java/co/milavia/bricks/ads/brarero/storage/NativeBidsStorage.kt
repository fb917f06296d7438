/*
 * Bid storage for the NATIVE ad type whose pre-remove hook calls remove() on the bid.
 */
package co.`milavia`.bricks.ads.brarero.storage

import brarero.storage.Bid

import co.`milavia`.bricks.ads.AdType

import javax.inject.Inject

class NativeBidsStorage @Inject constructor(
    comparator: BidsComparator,
    validator: BidValidator
) : BidsStorage(comparator, validator, AdType.NATIVE) {

    override fun preRemoveAction(bid: Bid) {
        bid.remove()
    }
}
