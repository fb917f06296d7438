/*
 * Adapts the interval rules to a vertical list. It works from the range of items that are actually
 * visible, and falls back to newPosition while that range is empty. When oldPosition is greater
 * than newPosition, the list is treated as moving back, and loading and prefetching extend before
 * the visible items instead of after them. Each method reads the visible range again when it is
 * called.
 */
package mobi.garlavel.gallery_new.fetch

import co.`milavia`.bricks.extras.math.Interval
import mobi.garlavel.gallery_new.items.recycleview.GalleryVisibleItemsRangeProvider
import kotlin.math.max
import kotlin.math.min

class VerticalIntervalCalculator(
    private val itemsRangeProvider: GalleryVisibleItemsRangeProvider
) : DefaultIntervalCalculator() {

    override fun getDataInterval(
        newPosition: Int,
        oldPosition: Int,
        loadCount: Int,
        prefetchCount: Int,
        offscreenPageLimit: Int,
        itemsCount: Int
    ): Interval {
        // An equal old and new position counts as moving forward.
        val isMovingBack = oldPosition > newPosition
        val visibleItemsRange = itemsRangeProvider.getVisibleItemsRange()

        // Moving back reserves loadCount plus prefetchCount items before the visible ones, but
        // only offscreenPageLimit after them. Moving forward does the reverse.
        val imin = when {
            isMovingBack && visibleItemsRange.isEmpty() -> newPosition - loadCount - prefetchCount
            isMovingBack -> visibleItemsRange.first - loadCount - prefetchCount
            visibleItemsRange.isEmpty() -> newPosition - offscreenPageLimit
            else -> visibleItemsRange.first - offscreenPageLimit
        }

        val imax = when {
            isMovingBack && visibleItemsRange.isEmpty() -> newPosition + offscreenPageLimit
            isMovingBack -> visibleItemsRange.last + offscreenPageLimit
            visibleItemsRange.isEmpty() -> newPosition + loadCount + prefetchCount
            else -> visibleItemsRange.last + loadCount + prefetchCount
        }

        // Example moving back: visible 5..7, loadCount 3, prefetchCount 1, offscreenPageLimit 1
        // and 20 items give (1, 8).
        return Interval(
            max(0, imin),
            min(itemsCount - 1, imax)
        )
    }

    override fun getLoadInterval(newPosition: Int, oldPosition: Int, loadCount: Int, itemsCount: Int): Interval {
        val isMovingBack = oldPosition > newPosition
        val visibleItemsRange = itemsRangeProvider.getVisibleItemsRange()

        // Moving back, the load range ends at the last visible item and reaches loadCount minus 1
        // before the first. With visible 5..7 and loadCount 3, this gives (3, 7).
        val imin = when {
            isMovingBack && visibleItemsRange.isEmpty() -> (newPosition - loadCount) + 1
            isMovingBack -> (visibleItemsRange.first - loadCount) + 1
            visibleItemsRange.isEmpty() -> newPosition
            else -> visibleItemsRange.first
        }

        val imax = when {
            isMovingBack && visibleItemsRange.isEmpty() -> newPosition
            isMovingBack -> visibleItemsRange.last
            visibleItemsRange.isEmpty() -> (newPosition + loadCount) - 1
            else -> (visibleItemsRange.last + loadCount) - 1
        }

        // The clamping keeps the ends within 0 and itemsCount minus 1, even when the load reaches
        // past the list.
        return Interval(
            max(0, imin),
            min(itemsCount - 1, imax)
        )
    }

    override fun getPrefetchInterval(
        newPosition: Int,
        oldPosition: Int,
        loadInterval: Interval,
        prefetchCount: Int,
        itemsCount: Int
    ): Interval? {
        val isMovingBack = oldPosition > newPosition
        // Moving back, prefetch takes the prefetchCount items just before the load start. Load (3,
        // 7) with prefetchCount 1 gives (2, 2). A load starting at 0 gives null.
        if (isMovingBack) {
            val imax = loadInterval.x0 - 1
            return if (imax >= 0) {
                Interval(
                    max(0, imax - prefetchCount + 1),
                    imax
                )
            } else {
                null
            }
        }
        // Moving forward, the parent places prefetch after the load end.
        return super.getPrefetchInterval(newPosition, oldPosition, loadInterval, prefetchCount, itemsCount)
    }

}
