package mobi.garlavel.gallery_new.fetch

import co.`milavia`.bricks.extras.math.Interval

/**
 * Computes inclusive index ranges around the current position; oldPosition lets implementations
 * tell scroll direction.
 */
interface IntervalCalculator {

    /**
     * Items to keep bound: offscreenPageLimit behind, loadCount plus prefetchCount ahead, clamped
     * to list bounds.
     */
    fun getDataInterval(
        newPosition: Int,
        oldPosition: Int,
        loadCount: Int,
        prefetchCount: Int,
        offscreenPageLimit: Int,
        itemsCount: Int
    ): Interval

    /**
     * Items to load now, loadCount long, clamped to the last index.
     */
    fun getLoadInterval(
        newPosition: Int,
        oldPosition: Int,
        loadCount: Int,
        itemsCount: Int
    ): Interval

    /**
     * Items next to the load interval to fetch early, or null when none remain.
     */
    fun getPrefetchInterval(
        newPosition: Int,
        oldPosition: Int,
        loadInterval: Interval,
        prefetchCount: Int,
        itemsCount: Int
    ): Interval?

}


/**
 * newPosition = 0
 * oldPosition = 0
 * loadCount = 3
 * prefetchCount = 1
 * offscreenPageLimit = 1
 * dataInterval: Interval(x0=0, x1=4)
 * loadInterval: Interval(x0=0, x1=2)
 * prefetchInterval: Interval(x0=3, x1=3)
 *
 * newPosition = 1
 * oldPosition = 0
 * loadCount = 3
 * prefetchCount = 1
 * offscreenPageLimit = 1
 * dataInterval: Interval(x0=0, x1=5)
 * loadInterval: Interval(x0=1, x1=3)
 * prefetchInterval: Interval(x0=4, x1=4)
 *
 * newPosition = 2
 * oldPosition = 1
 * loadCount = 3
 * prefetchCount = 1
 * offscreenPageLimit = 1
 * dataInterval: Interval(x0=1, x1=6)
 * loadInterval: Interval(x0=2, x1=4)
 * prefetchInterval: Interval(x0=5, x1=5)
 *
 * newPosition = 3
 * oldPosition = 2
 * loadCount = 3
 * prefetchCount = 1
 * offscreenPageLimit = 1
 * dataInterval: Interval(x0=2, x1=7)
 * loadInterval: Interval(x0=3, x1=5)
 * prefetchInterval: Interval(x0=6, x1=6)
 */
