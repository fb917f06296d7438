/*
 * Sets each item's side offsets: edge paddings at the first and last adapter positions, half
 * spacing toward neighbours, and the fixed paddingTop and paddingBottom on every item.
 */
package decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ShelfSpacingDecoration(
    private val spaceLeft: Int,
    private val spaceRight: Int,
    private val spaceTop: Int,
    private val spaceBottom: Int,
    private val paddingStart: Int,
    private val paddingEnd: Int,
    private val paddingTop: Int,
    private val paddingBottom: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val isFirst = position == 0
        val isLast = position == state.itemCount - 1
        val start = if (isFirst) paddingStart else spaceLeft / 2
        val end = if (isLast) paddingEnd else spaceRight / 2
        // Start and end swap sides under RTL, so the first item's padding stays on the leading
        // edge; for example, in RTL position 0 gets paddingStart on the right.
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            outRect.left = end
            outRect.right = start
        } else {
            outRect.left = start
            outRect.right = end
        }
        outRect.top = paddingTop
        outRect.bottom = paddingBottom
    }
}
