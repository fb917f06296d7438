/*
 * Decides whether a bid is admitted; BidsStorage.addAll skips any bid failing check.
 */
package co.`milavia`.bricks.ads.brarero.storage

import brarero.storage.Bid

interface BidValidator {
    fun check(bid: Bid):Boolean
}
