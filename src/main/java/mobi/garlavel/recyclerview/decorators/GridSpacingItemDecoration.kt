/*
 * Computes per-item offsets for grid layouts so that the spacing between neighbouring cells comes
 * out even. getItemOffsets reads the adapter position, item count, orientation, span count and
 * reverse flag from the RecyclerView and hands them to computeOffsets. computeOffsets derives the
 * item's cell from its position alone and writes all four sides of outRect. The cross-axis margin
 * is split in fractions of the span count, while the scroll-axis margin goes whole after each
 * line, with outer edge margins only when edgeEnabled is set.
 */
package mobi.garlavel.recyclerview.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**It supports only equal columns*/
@Suppress("MagicNumber")
internal class GridSpacingItemDecoration(
    private val verticalMargin: Int,
    private val horizontalMargin: Int,
    private val edgeEnabled: Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Assumes every item fills exactly one span, because the cell comes only from dividing the
     * position by spanCount and taking it modulo spanCount.
     */
    private fun computeOffsets(
        outRect: Rect,
        position: Int,
        itemCount: Int,
        orientation: Int,
        spanCount: Int,
        reversed: Boolean
    ) {
        val isLastItem = position == itemCount - 1
        // Number of lines along the scrolling axis, rounded up: 7 items over 3 spans give 3.
        val countOnOtherSide = if (itemCount % spanCount != 0) itemCount / spanCount + 1 else itemCount / spanCount

        // In a vertical grid, column is the span slot and index is the row. In a horizontal grid,
        // column is the line along the scroll axis and index is the slot within it.
        var column = position
        if (orientation == RecyclerView.HORIZONTAL) {
            column /= spanCount
        } else {
            column %= spanCount
        }

        val index = if (orientation == RecyclerView.HORIZONTAL) position % spanCount else position / spanCount
        val isFirst = column == 0
        val isIndexFirst = index == 0
        val isLast = if (orientation == RecyclerView.HORIZONTAL) column == countOnOtherSide - 1 else column == spanCount - 1
        val isIndexLast = if (orientation == RecyclerView.HORIZONTAL) index == spanCount - 1 else index == countOnOtherSide - 1

        if (orientation == RecyclerView.HORIZONTAL) {
            val maxHorizontal = if (edgeEnabled) horizontalMargin else 0
            val lastH = if (isLastItem) maxHorizontal else horizontalMargin

            val leftBound = if (isFirst) maxHorizontal else 0
            val rightBound = if (isLast) maxHorizontal else lastH

            // With reverseLayout the leading and trailing sides swap, so the edge margins stay at
            // the ends of the list.
            outRect.left = if (reversed) rightBound else leftBound
            // A cell's top plus the bottom of the cell above always adds up to verticalMargin.
            // With spanCount 3, verticalMargin 30 and edges on, index 0, 1 and 2 get tops 30, 20,
            // 10 and bottoms 10, 20, 30, so each inner gap is 10+20=30. With edges off the tops
            // are 0, 10, 20 and the bottoms 20, 10, 0. Integer division can leave a gap a pixel
            // short.
            outRect.top = if (edgeEnabled) {
                verticalMargin * (spanCount - index) / spanCount
            } else {
                verticalMargin * index / spanCount
            }
            outRect.right = if (reversed) leftBound else rightBound
            outRect.bottom = if (edgeEnabled) {
                verticalMargin * (index + 1) / spanCount
            } else {
                verticalMargin * (spanCount - (index + 1)) / spanCount
            }
        } else if (orientation == RecyclerView.VERTICAL) {
            val maxVertical = if (edgeEnabled) verticalMargin else 0

            // The first row gets the edge margin above it only when edgeEnabled is set; otherwise
            // it gets nothing.
            val topBound = if (isIndexFirst) {
                maxVertical
            } else {
                0
            }
            // Every row but the last carries the full verticalMargin below it, so the gap between
            // rows equals verticalMargin.
            val bottomBound = if (isIndexLast) {
                maxVertical
            } else {
                verticalMargin
            }
            // This uses the same fractional split as the horizontal case's top and bottom, applied
            // to columns. With spanCount 2, horizontalMargin 20 and edges on, lefts are 20 and 10
            // and rights are 10 and 20.
            val leftBound = if (edgeEnabled) {
                horizontalMargin * (spanCount - column) / spanCount
            } else {
                horizontalMargin * column / spanCount
            }
            val rightBound = if (edgeEnabled) {
                horizontalMargin * (column + 1) / spanCount
            } else {
                horizontalMargin * (spanCount - (column + 1)) / spanCount
            }
            outRect.left = leftBound
            // reversed swaps top and bottom, so the edge margins follow the reversed row order.
            outRect.top = if (reversed) bottomBound else topBound
            outRect.right = rightBound
            outRect.bottom = if (reversed) topBound else bottomBound
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager
        // Any other layout manager leaves outRect as it was passed in.
        when (layoutManager) {
            is GridLayoutManager -> {
                // Adapter position, whereas MarginDecorator uses the layout position.
                val position = parent.getChildAdapterPosition(view)
                val itemCount = state.itemCount
                computeOffsets(
                    outRect,
                    position,
                    itemCount,
                    layoutManager.orientation,
                    layoutManager.spanCount,
                    layoutManager.reverseLayout
                )
            }
            is StaggeredGridLayoutManager -> {
                val position = parent.getChildAdapterPosition(view)
                val itemCount = state.itemCount
                computeOffsets(
                    outRect,
                    position,
                    itemCount,
                    layoutManager.orientation,
                    layoutManager.spanCount,
                    layoutManager.reverseLayout
                )
            }
        }
    }

    companion object
}
