/*
 * Holds bids of one ad type in a copy-on-write list and hands out the best one. addAll admits bids
 * that pass the validator and the type check. findBestBid keeps bids whose deadline is still ahead
 * on the uptime clock, plus new bids whose lifetime is Long.MIN_VALUE (&& binds tighter than ||).
 * It sorts them with the comparator and takes the last. get also removes the chosen bid, while
 * trim and clearAll call preRemoveAction on each bid they drop.
 */
package co.`milavia`.bricks.ads.brarero.storage

import brarero.storage.Bid

import android.os.SystemClock

import androidx.annotation.VisibleForTesting

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.ads.AdType

import java.util.concurrent.CopyOnWriteArrayList

abstract class BidsStorage(
    private val comparator: BidsComparator,
    private val validator: BidValidator,
    private val adType: AdType
) {

    /**
     * A copy-on-write list lets forEach and the filtering in findBestBid iterate over a snapshot
     * while other calls add or remove entries.
     */
    private val bidList: MutableList<Bid> by lazy { CopyOnWriteArrayList<Bid>() }

    /**
     * A bid of another type is reported through Assert.fail and rejected.
     */
    internal fun checkBidType(bid: Bid): Boolean =
        (adType == bid.type.adType).also {
            if (!it) {
                Assert.fail("Added bid = $bid with ad type not equal ${adType.name}")
            }
        }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getBids(): List<Bid> = bidList

    fun addAll(bids: List<Bid>) {
        bids.asSequence()
            .filter { validator.check(it) }
            .filter { checkBidType(it) }
            .toList()
            .also { bidList.addAll(it) }
    }

    fun markAsOld() {
        bidList.forEach { it.isNew = false }
    }

    fun get(): Bid? =
        findBestBid()?.also {
            bidList.remove(it)
        }

    fun getMaxAvailablePrice(): Double? {
        return findBestBid()?.cost
    }

    fun getMaxAvailablePriceAdapter(): String? {
        return findBestBid()?.adapterName
    }

    /**
     * Drops bids whose deadline has passed and every Long.MIN_VALUE bid, whether new or old.
     */
    fun trim() {
        bidList.removeAll {
            (it.lifeTimeMillis <= SystemClock.uptimeMillis() || it.lifeTimeMillis == Long.MIN_VALUE)
                .also { remove ->
                    if (remove) preRemoveAction(it)
                }
        }
    }

    fun clearAll() {
        bidList.forEach { preRemoveAction(it) }
        bidList.clear()
    }

    private fun findBestBid(): Bid? {
        return getBids()
            .filter { it.lifeTimeMillis > SystemClock.uptimeMillis() || it.lifeTimeMillis == Long.MIN_VALUE && it.isNew }
            .sortedWith(comparator)
            .lastOrNull()
    }

    open fun preRemoveAction(bid: Bid) {}
}
