package brarero.storage

/**
 *Custom comparator for comparing bids
 * 1. Compare bids cost double
 * 2. Compare is the bid from active session
 * 3. Compare bids network priority
 * 4. Compare the time left before the end of the life time
 */
class BidComparator : Comparator<Bid> {

    /**
     * This order is reversed, so the earlier expiry ranks higher and Long.MIN_VALUE ranks above
     * any other value. For example, 1000 beats 5000.
     */
    private fun compareLongs(o1: Long, o2: Long): Int {
        return when {
            o1 == o2 -> 0
            o1 == Long.MIN_VALUE -> 1
            o2 == Long.MIN_VALUE -> -1
            else -> o2.compareTo(o1)
        }
    }

    private fun isAmazon(bid: Bid) = bid.adapterName.equals("amazon", ignoreCase = true)

    /**
     * A positive result means o1 is the better bid, and null ranks below any bid.
     */
    override fun compare(o1: Bid?, o2: Bid?): Int {
        if (o1 == null && o2 == null) return 0
        if (o1 == null) return -1
        if (o2 == null) return 1

        // compare bids cost doubles
        val compareCosts = o1.cost.compareTo(o2.cost)
        // Cost decides first, so a bid of 2.0 beats one of 1.5 regardless of the later rules.
        if (compareCosts != 0) return compareCosts

        // compare bids age
        // we need the new bids first
        if (o1.isNew != o2.isNew) return if (o1.isNew) 1 else -1

        // compare bids network
        // we need the Amazon bids first
        if (isAmazon(o1) != isAmazon(o2)) return if (isAmazon(o1)) 1 else -1

        // compare bids times
        // the bids with less time left go first
        return compareLongs(o1.lifeTimeMillis, o2.lifeTimeMillis)
    }
}
