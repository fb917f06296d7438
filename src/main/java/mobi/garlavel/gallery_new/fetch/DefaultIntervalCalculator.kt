/*
 * Computes the data, load and prefetch index ranges for a pager from its current position. The
 * load range starts at the position, the prefetch range follows it, and the data range covers both
 * plus the offscreen pages behind. The results are clamped to the item list.
 */
package mobi.garlavel.gallery_new.fetch

import co.`milavia`.bricks.extras.math.Interval
import kotlin.math.max
import kotlin.math.min

open class DefaultIntervalCalculator : IntervalCalculator {

    override fun getDataInterval(
        newPosition: Int,
        oldPosition: Int,
        loadCount: Int,
        prefetchCount: Int,
        offscreenPageLimit: Int,
        itemsCount: Int
    ): Interval {
        // edge element of inflated items
        val imin = max(newPosition - offscreenPageLimit, 0)

        // edge element of inflated items
        val imax = min(itemsCount - 1, newPosition + loadCount + prefetchCount)

        // Example with newPosition 1, loadCount 3, prefetchCount 1, offscreenPageLimit 1 and 10
        // items: (0, 5).
        return Interval(imin, imax)
    }

    /**
     * Both ends are inclusive, so the range holds up to loadCount items: position 1 with loadCount
     * 3 gives (1, 3).
     */
    override fun getLoadInterval(newPosition: Int, oldPosition: Int, loadCount: Int, itemsCount: Int): Interval {
        // first element
        val imin = newPosition

        // last element
        val imax = min(itemsCount - 1, (imin + loadCount) - 1)

        return Interval(imin, imax)
    }

    override fun getPrefetchInterval(
        newPosition: Int,
        oldPosition: Int,
        loadInterval: Interval,
        prefetchCount: Int,
        itemsCount: Int
    ): Interval? {
        // first element
        val imin = loadInterval.x1 + 1

        // For load (1, 3), prefetchCount 1 and 10 items, this gives (4, 4).
        val imax = itemsCount - 1
        // Returns null when no item follows the load interval.
        if (imin <= imax) {
            // last element
            val imaxPrefetch = min(imax, (imin + prefetchCount) - 1)
            return Interval(imin, imaxPrefetch)
        }

        return null
    }

}
