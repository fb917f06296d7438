package co.`milavia`.bricks.layoutmanager

import android.graphics.Rect
import geometry.Size2
import geometry.intersects
import geometry.isAdjacent

/** Helper class to track available bounding boxes on the layout */
open class AvailableSpaceTracker(private val layoutManager: SpannedGridLayoutManager, private val orientation: SpannedGridLayoutManager.Orientation) {
    /**
     * Stored in order from top left to top right (vertical) or top left to bottom left (horizontal)
     */
    private val availableRects: MutableList<Rect> = mutableListOf()
    /**
     * Never returns 0, so equal rects still get an order. Vertical sorts by top then left, so the
     * first match in findAvailableRect is the topmost, then leftmost, free rect.
     */
    private val comparator: Comparator<Rect> = Comparator { o1, o2 ->
        when (orientation) {
            SpannedGridLayoutManager.Orientation.VERTICAL -> if (o1.top < o2.top || o1.top == o2.top && o1.left < o2.left) -1 else 1
            SpannedGridLayoutManager.Orientation.HORIZONTAL -> if (o1.left < o2.left || o1.left == o2.left && o1.top < o2.top) -1 else 1
        }
    }

    /**
     * Keys are row indices (columns when horizontal). A position is recorded only under the first
     * and last row its rect covers, not the rows between.
     */
    private val positionsByRow = mutableMapOf<Int, Set<Int>>()
    private val rectsByPosition = mutableMapOf<Int, Rect>()

    init {
        availableRects += if (orientation == SpannedGridLayoutManager.Orientation.VERTICAL)
            // Free space starts as the whole cross axis and is unbounded along the scroll axis,
            // e.g. spanCount 3 vertical gives Rect(0, 0, 3, MAX_VALUE).
            Rect(0, 0, layoutManager.spanCount, Integer.MAX_VALUE)
        else
            Rect(0, 0, Integer.MAX_VALUE, layoutManager.spanCount)
    }

    fun positionsForRow(rowPosition: Int): Set<Int> {
        return positionsByRow[rowPosition].orEmpty()
    }

    /**
     * A position that is already placed keeps its cached rect. Otherwise a rect is computed but
     * not recorded until addPlacedRect is called.
     */
    fun rectForPosition(position: Int, spanSize: Size2): Rect = rectsByPosition[position]
        ?: findAvailableRect(spanSize)

    /** Find first available rect to place a view of the given Span Size */
    protected open fun findAvailableRect(spanSize: Size2): Rect =
        availableRects.first { it.contains(Rect(it.left, it.top, it.left + spanSize.width, it.top + spanSize.height)) }
            .let { Rect(it.left, it.top, it.left + spanSize.width, it.top + spanSize.height) }

    /**
     * Divides pixels by spans, e.g. 1080 available with spanCount 3 gives 360.
     */
    fun getSpanCount(): Int = getAvailableSize() / layoutManager.spanCount
    fun getPositionsByRow(): Map<Int, Set<Int>> = positionsByRow
    fun getAvailableSize() = when(orientation) {
        SpannedGridLayoutManager.Orientation.VERTICAL ->
            layoutManager.width - layoutManager.paddingLeft - layoutManager.paddingRight
        SpannedGridLayoutManager.Orientation.HORIZONTAL ->
            layoutManager.height - layoutManager.paddingTop - layoutManager.paddingBottom
    }

    /**
     * No check is done to be sure rects don't overlap, we are assuming the rect is valid.
     */
    fun addPlacedRect(position: Int, rect: Rect) {
        //to find what rows the view spans to we use top and bottom, or left and right of it's bounding box, depending on orientation
        val start = if (orientation == SpannedGridLayoutManager.Orientation.VERTICAL)
            rect.top
        else
            rect.left
        positionsByRow[start] = positionsByRow[start].orEmpty().toMutableSet().also {
            it += position
        }
        val end = if (orientation == SpannedGridLayoutManager.Orientation.VERTICAL)
            rect.bottom
        else
            rect.right
        // Rect bottom and right are exclusive, so the last covered row is end - 1. For example,
        // top 2 and bottom 4 record rows 2 and 3. A one-row rect records the same row twice, which
        // the set absorbs.
        positionsByRow[end - 1] = positionsByRow[end - 1].orEmpty().toMutableSet().also {
            it += position
        }

        rectsByPosition[position] = rect

        subtractRect(rect)
    }

    /**
     * Subtract the rect where the view was place from all the available rects.
     * May split or shrink existing available rects.
     */
    protected open fun subtractRect(subtractedRect: Rect) {
        //get all the available rects that touch or overlap subtractedRect
        val touchingAll = availableRects.filter { it.isAdjacent(subtractedRect) || it.intersects(subtractedRect) }

        val newAvailableRects = mutableListOf<Rect>()
        val adjacentToSubtracted = mutableListOf<Rect>()
        touchingAll.forEach { touching ->
            //if our subtraction touches but doesn't overlap
            if (touching.isAdjacent(subtractedRect) && !subtractedRect.contains(touching)) {
                // Only adjacent rects are kept unchanged. They are then used to drop splits they
                // fully contain.
                adjacentToSubtracted += touching //don't need to subtract, just add adjacent rect
                return@forEach
            }
            //if it does overlap, remove existing available rect
            availableRects.remove(touching)
            //split resulting free space into at most 4 rects
            //Left split
            if (touching.left < subtractedRect.left) {
                // Left and right splits keep the full height and top and bottom splits keep the
                // full width, so splits overlap at the corners. For example, subtracting (0,0,1,1)
                // from (0,0,3,MAX) leaves (1,0,3,MAX) and (0,1,3,MAX).
                newAvailableRects += Rect(touching.left, touching.top, subtractedRect.left, touching.bottom)
            }
            //Right split
            if (touching.right > subtractedRect.right) {
                newAvailableRects += Rect(subtractedRect.right, touching.top, touching.right, touching.bottom)
            }
            //Top split
            if (touching.top < subtractedRect.top) {
                newAvailableRects += Rect(touching.left, touching.top, touching.right, subtractedRect.top)
            }
            //Bottom split
            if (touching.bottom > subtractedRect.bottom) {
                newAvailableRects += Rect(touching.left, subtractedRect.bottom, touching.right, touching.bottom)
            }
        }

        //check if new split free space is completely overlapped by free space of an adjacent rect, if not then we add it
        newAvailableRects.forEach { newRect ->
            if (adjacentToSubtracted.any { it != newRect && it.contains(newRect) }) return@forEach //this rect was completely overlapped
            if (newAvailableRects.any { it != newRect && it.contains(newRect) }) return@forEach //this rect was completely overlapped
            availableRects += newRect
        }
        // Re-sorting after each subtraction keeps the top-left-first order that findAvailableRect
        // relies on.
        availableRects.sortWith(comparator)
    }
}
