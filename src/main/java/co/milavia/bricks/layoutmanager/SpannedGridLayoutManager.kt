/*
 * Lays out RecyclerView items on a grid of square cells, with spanCount cells across the cross
 * axis and items that may cover several cells. computeSpanRects turns each position's requested
 * span size into a rect in cell units through AvailableSpaceTracker. fill then converts those
 * rects to pixels using cellSize and the single scroll offset, and lays out only the items that
 * overlap the viewport. With itemOrderIsStable set, the tracker and rects survive between layouts,
 * so appended items are placed without redoing earlier ones; structural and lookup changes throw
 * them away.
 */
package co.`milavia`.bricks.layoutmanager

import android.graphics.PointF
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import geometry.Size2
import kotlin.math.max
import kotlin.math.min

open class SpannedGridLayoutManager(
    val orientation: Orientation,
    val spanCount: Int
) : RecyclerView.LayoutManager(), RecyclerView.SmoothScroller.ScrollVectorProvider {

    enum class Orientation {
        VERTICAL, HORIZONTAL
    }

    /**
     * With no function every position is 1×1; subclasses can override getSpanSize instead.
     */
    open class SpanSizeLookup(private val lookupFunction: ((position: Int) -> Size2)? = null) {
        open fun getSpanSize(position: Int): Size2 = lookupFunction?.invoke(position) ?: Size2(1, 1)
    }

    var spanSizeLookup: SpanSizeLookup? = null
        set(value) {
            field = value
            placedTracker = null
            requestLayout()
        }

    /**
     * Drops the tracker but requests no layout, so the change applies at the next layout pass.
     */
    var itemOrderIsStable: Boolean = false
        set(value) {
            field = value
            placedTracker = null
        }

    var firstVisiblePosition: Int = 0
        private set

    var lastVisiblePosition: Int = 0
        private set

    /**
     * Pixel offset along the scroll axis, kept within 0..maxScroll(); layoutItem subtracts it when
     * placing items.
     */
    private var scroll = 0
    private var pendingScrollPosition = RecyclerView.NO_POSITION
    /**
     * One rect per adapter position, in cell units; vertical Rect(1, 4, 3, 5) covers columns 1–2
     * of row 4.
     */
    private var spanRects: List<Rect> = emptyList()
    /**
     * Furthest rect end on the scroll axis, in cells; multiplied by cellSize it gives the content
     * length.
     */
    private var contentSpans = 0
    private var placedTracker: AvailableSpaceTracker? = null

    init {
        // This also keeps cellSize from dividing by zero.
        require(spanCount >= 1) { "Span count must be at least 1" }
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        if (orientation == Orientation.VERTICAL) {
            RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

    override fun canScrollVertically(): Boolean = orientation == Orientation.VERTICAL

    override fun canScrollHorizontally(): Boolean = orientation == Orientation.HORIZONTAL

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // An empty adapter resets all derived state, so the next non-empty layout places items
        // from scratch at scroll 0.
        if (state.itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            spanRects = emptyList()
            contentSpans = 0
            placedTracker = null
            firstVisiblePosition = 0
            lastVisiblePosition = 0
            scroll = 0
            return
        }
        computeSpanRects(state.itemCount)
        if (pendingScrollPosition != RecyclerView.NO_POSITION) {
            // Aligns the target's leading edge with the viewport start, e.g. row 7 with 150 px
            // cells gives 1050; an out-of-range position leaves scroll unchanged.
            scroll = spanRects.getOrNull(pendingScrollPosition)?.let { startOf(it) * cellSize() } ?: scroll
            pendingScrollPosition = RecyclerView.NO_POSITION
        }
        // Clamps after content shrinks or when the target is near the end: with maxScroll 900,
        // 1050 becomes 900.
        scroll = scroll.coerceIn(0, maxScroll())
        detachAndScrapAttachedViews(recycler)
        fill(recycler)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int =
        scrollBy(dy, recycler)

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int =
        scrollBy(dx, recycler)

    override fun scrollToPosition(position: Int) {
        pendingScrollPosition = position
        requestLayout()
    }

    /**
     * LinearSmoothScroller finds its direction through computeScrollVectorForPosition, which is
     * why this class implements ScrollVectorProvider.
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val scroller = LinearSmoothScroller(recyclerView.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        val rect = spanRects.getOrNull(targetPosition) ?: return null
        val direction = if (startOf(rect) * cellSize() < scroll) -1f else 1f
        return if (orientation == Orientation.VERTICAL) PointF(0f, direction) else PointF(direction, 0f)
    }

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int = scroll

    override fun computeVerticalScrollExtent(state: RecyclerView.State): Int = visibleLength()

    override fun computeVerticalScrollRange(state: RecyclerView.State): Int = contentSpans * cellSize()

    override fun computeHorizontalScrollOffset(state: RecyclerView.State): Int = scroll

    override fun computeHorizontalScrollExtent(state: RecyclerView.State): Int = visibleLength()

    override fun computeHorizontalScrollRange(state: RecyclerView.State): Int = contentSpans * cellSize()

    /**
     * Only the first visible position is saved, so after a restore that item's start is aligned
     * with the viewport, not the exact pixel offset.
     */
    override fun onSaveInstanceState(): Parcelable = Bundle().apply {
        putInt(KEY_FIRST_VISIBLE_POSITION, firstVisiblePosition)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        (state as? Bundle)?.let { pendingScrollPosition = it.getInt(KEY_FIRST_VISIBLE_POSITION, RecyclerView.NO_POSITION) }
    }

    /**
     * Returns the distance actually moved: scroll 100, maxScroll 150 and delta 80 give target 150,
     * which returns 50. At either limit it returns 0 without laying out again.
     */
    private fun scrollBy(delta: Int, recycler: RecyclerView.Recycler): Int {
        if (childCount == 0 || delta == 0) return 0
        val target = (scroll + delta).coerceIn(0, maxScroll())
        val consumed = target - scroll
        if (consumed == 0) return 0
        scroll = target
        detachAndScrapAttachedViews(recycler)
        fill(recycler)
        return consumed
    }

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        placedTracker = null
    }

    override fun onItemsAdded(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        // Appends past the placed range keep the tracker, so only the new positions get placed;
        // insertions inside the range shift positions and force a rebuild.
        if (positionStart < spanRects.size) placedTracker = null
    }

    override fun onItemsRemoved(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        placedTracker = null
    }

    override fun onItemsMoved(recyclerView: RecyclerView, from: Int, to: Int, itemCount: Int) {
        placedTracker = null
    }

    private fun computeSpanRects(itemCount: Int) {
        // Reuse requires a stable order and no shrink; otherwise a fresh tracker places every
        // position from 0.
        val reused = placedTracker.takeIf { itemOrderIsStable && itemCount >= spanRects.size }
        val tracker = reused ?: AvailableSpaceTracker(this, orientation)
        val rects = if (reused != null) ArrayList(spanRects) else ArrayList<Rect>(itemCount)
        var end = if (reused != null) contentSpans else 0
        for (position in rects.size until itemCount) {
            val requested = spanSizeLookup?.getSpanSize(position) ?: Size2(1, 1)
            // The cross axis is clamped to 1..spanCount and the scroll axis to at least 1:
            // vertical with spanCount 3 turns Size2(5, 0) into Size2(3, 1).
            val spanSize = if (orientation == Orientation.VERTICAL) {
                Size2(requested.width.coerceIn(1, spanCount), max(1, requested.height))
            } else {
                Size2(max(1, requested.width), requested.height.coerceIn(1, spanCount))
            }
            val rect = tracker.rectForPosition(position, spanSize)
            tracker.addPlacedRect(position, rect)
            rects += rect
            end = max(end, if (orientation == Orientation.VERTICAL) rect.bottom else rect.right)
        }
        spanRects = rects
        contentSpans = end
        placedTracker = if (itemOrderIsStable) tracker else null
    }

    private fun fill(recycler: RecyclerView.Recycler) {
        val cell = cellSize()
        val visibleStart = scroll
        // Half-open pixel window: with cell 100, scroll 250 and length 800 it is 250..1050. A rect
        // with top 2 and bottom 3 (200..300) is laid out; one starting at row 11 (1100) is not.
        val visibleEnd = scroll + visibleLength()
        var first = Int.MAX_VALUE
        var last = RecyclerView.NO_POSITION
        spanRects.forEachIndexed { position, rect ->
            val start = startOf(rect) * cell
            val end = endOf(rect) * cell
            if (end <= visibleStart || start >= visibleEnd) return@forEachIndexed
            val view = recycler.getViewForPosition(position)
            addView(view)
            layoutItem(view, rect, cell)
            first = min(first, position)
            last = max(last, position)
        }
        // Scrapped views left unused by this pass are recycled; the list is copied first because
        // recycleView removes entries from it.
        recycler.scrapList.toList().forEach { recycler.recycleView(it.itemView) }
        firstVisiblePosition = if (last == RecyclerView.NO_POSITION) 0 else first
        lastVisiblePosition = if (last == RecyclerView.NO_POSITION) 0 else last
    }

    private fun layoutItem(view: View, rect: Rect, cell: Int) {
        // Sizes are whole cells on both axes, so a 2×1 rect with 120 px cells is 240×120.
        val width = rect.width() * cell
        val height = rect.height() * cell
        val insets = Rect()
        calculateItemDecorationsForChild(view, insets)
        val params = view.layoutParams as RecyclerView.LayoutParams
        // Decoration insets and margins are subtracted from the exact size, with a floor of 0 so
        // the spec never goes negative.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(
            max(0, width - insets.left - insets.right - params.leftMargin - params.rightMargin),
            View.MeasureSpec.EXACTLY
        )
        val heightSpec = View.MeasureSpec.makeMeasureSpec(
            max(0, height - insets.top - insets.bottom - params.topMargin - params.bottomMargin),
            View.MeasureSpec.EXACTLY
        )
        view.measure(widthSpec, heightSpec)
        val left: Int
        val top: Int
        // Only the scroll axis moves by scroll: vertical rect left 1, top 4, cell 120, scroll 300
        // and no padding give left 120, top 180.
        if (orientation == Orientation.VERTICAL) {
            left = paddingLeft + rect.left * cell
            top = paddingTop + rect.top * cell - scroll
        } else {
            left = paddingLeft + rect.left * cell - scroll
            top = paddingTop + rect.top * cell
        }
        layoutDecoratedWithMargins(view, left, top, left + width, top + height)
    }

    private fun startOf(rect: Rect): Int = if (orientation == Orientation.VERTICAL) rect.top else rect.left

    private fun endOf(rect: Rect): Int = if (orientation == Orientation.VERTICAL) rect.bottom else rect.right

    private fun cellSize(): Int {
        val available = if (orientation == Orientation.VERTICAL) {
            width - paddingLeft - paddingRight
        } else {
            height - paddingTop - paddingBottom
        }
        // Integer division leaves the remainder unused: 1000 px over 3 spans gives 333 px cells.
        // Before the view has a size the result is 0.
        return max(0, available) / spanCount
    }

    private fun visibleLength(): Int = if (orientation == Orientation.VERTICAL) {
        height - paddingTop - paddingBottom
    } else {
        width - paddingLeft - paddingRight
    }

    /**
     * 12 cells of 100 px in an 800 px viewport allow scrolling to 400; shorter content gives 0.
     */
    private fun maxScroll(): Int = max(0, contentSpans * cellSize() - visibleLength())

    private companion object {
        const val KEY_FIRST_VISIBLE_POSITION = "first_visible_position"
    }
}
