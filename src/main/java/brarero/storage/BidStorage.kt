/*
 * Holds one ad format's bids in a copy-on-write list. addBids keeps only bids that pass the
 * validator and the format check. takeWinBid removes and returns the best live bid as ranked by
 * BidComparator. clearBids and trimBids pass each dropped bid to onBidDiscarded. markBidsOld
 * clears isNew, which ranks those bids below equal-cost new ones.
 */
package brarero.storage

import android.os.SystemClock
import ads.core2.AdFormat
import app.assertion.Assert
import logging3.AdsLogger
import java.util.concurrent.CopyOnWriteArrayList

sealed class BidStorage(
    private val comparator: BidComparator,
    private val validator: BidValidator,
    private val type: AdFormat
) {

    /**
     * Called for each bid dropped by clearBids or trimBids; removeBid and takeWinBid do not call
     * it.
     */
    open fun onBidDiscarded(bid: Bid) {
    }

    /**
     * A mismatch is reported through Assert.fail and the bid is dropped. The check uses
     * bid.type.adType.
     */
    private fun isAdTypeMatch(bid: Bid): Boolean {
        val match = type == bid.type.adType
        if (!match) {
            Assert.fail("Added bid = $bid with ad type not equal ${type.name}")
        }
        return match
    }

    private val bids by lazy {
        CopyOnWriteArrayList<Bid>()
    }

    fun addBids(bids: List<Bid>) {
        val newBids = bids.asSequence()
            .filter(validator::check)
            .filter(::isAdTypeMatch)
            .toList()

        this.bids.addAll(newBids)

        AdsLogger.log("$type Added bids = $newBids")
    }

    fun removeBid(bid: Bid) {
        AdsLogger.log("$type Remove bid = $bid")
        bids.remove(bid)
    }

    fun clearBids() {
        AdsLogger.log("$type Clear all bids")
        getAllBids().forEach(::onBidDiscarded)
        bids.clear()
    }

    fun getAllBids(): List<Bid> = bids

    fun markBidsOld() {
        AdsLogger.log("$type Mark bids as old $bids")
        bids.forEach { it.isNew = false }
    }

    /**
     * Get and remove from the list the bid with the highest price
     * */
    fun takeWinBid(): Bid? {
        val bid = pickBestBid() ?: return null
        bids.remove(bid)
        AdsLogger.log("$type Get win bid and remove from storage = $bid")
        return bid
    }

    fun trimBids() {
        AdsLogger.log("$type Called trim bids")
        val bidsToRemove = arrayListOf<Bid>()
        bids.forEach { bid ->
            if (bid.lifeTimeMillis == Long.MIN_VALUE || bid.lifeTimeMillis <= SystemClock.uptimeMillis()) {
                bidsToRemove.add(bid)
            }
        }

        bids.removeAll(bidsToRemove)

        bidsToRemove.forEach {
            onBidDiscarded(it)
            AdsLogger.log("$type Bid is removed = $it")
        }
    }

    /**
     * Keeps bids with a deadline after current uptime, plus new Long.MIN_VALUE bids; the
     * comparator sorts ascending, so the last element wins.
     */
    private fun pickBestBid(): Bid? {
        return bids
            .filter {
                it.lifeTimeMillis > SystemClock.uptimeMillis() ||
                        it.lifeTimeMillis == Long.MIN_VALUE && it.isNew
            }
            .sortedWith(comparator)
            .lastOrNull()
    }
}
