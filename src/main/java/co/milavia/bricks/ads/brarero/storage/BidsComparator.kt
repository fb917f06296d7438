/*
 * Orders bids from least to most preferred, so a sort puts the best bid last: null first, then
 * lower cost, then old before new, then non-amazon adapters before amazon ones, then lifetime.
 */
package co.`milavia`.bricks.ads.brarero.storage

import brarero.storage.Bid

import java.util.Comparator

import javax.inject.Inject

class BidsComparator @Inject constructor() : Comparator<Bid> {

    override fun compare(o1: Bid?, o2: Bid?): Int = o1.let { ho1 ->
        o2.let { ho2 ->
            if (ho1 == null) {
                // A null bid ranks below any non-null bid, and two nulls are equal.
                return if (ho2 == null) 0 else -1
            } else if (ho2 == null) {
                return 1
            }
            val costComparison = ho1.cost.compareTo(ho2.cost)
            if (costComparison != 0) return costComparison
            if (ho1.isNew != ho2.isNew) {
                return if (ho1.isNew) 1 else -1
            } else if (isAmazonBid(ho1) != isAmazonBid(ho2)) {
                // amazon bids are preferred
                return if (isAmazonBid(ho1)) 1 else -1
            }
            return compareLifeTime(ho1.lifeTimeMillis, ho2.lifeTimeMillis)
        }
    }

    /**
     * Reverses natural order so a bid with the earlier lifetime value ranks higher, e.g. 500 vs
     * 900 gives 1; Long.MIN_VALUE ranks above every other value.
     */
    private fun compareLifeTime(o1: Long, o2: Long): Int {
        return when {
            o1 == o2 -> 0
            o1 == Long.MIN_VALUE -> 1
            o2 == Long.MIN_VALUE -> -1
            else -> o2.compareTo(o1)
        }
    }

    private fun isAmazonBid(o1: Bid): Boolean {
        return o1.adapterName.contains("amazon", ignoreCase = true)
    }
}
