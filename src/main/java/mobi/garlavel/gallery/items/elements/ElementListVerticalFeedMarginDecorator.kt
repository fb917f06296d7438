/*
 * Sets horizontal spacing for list items. The first and last items get the dp_16 edge margin on
 * their outer side, and each pair of neighbours splits the dp_8 item margin, half on each side.
 */
package mobi.garlavel.gallery.items.elements

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R

class ElementListVerticalFeedMarginDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views without an adapter position keep zero offsets.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val resources = view.resources
        val edgeMargin = resources.getDimensionPixelSize(R.dimen.dp_16)
        val itemMargin = resources.getDimensionPixelSize(R.dimen.dp_8)
        // With three items, positions 0, 1 and 2 get left offsets of edge, half and half, and
        // right offsets of half, half and edge. A single item gets the edge margin on both sides.
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (position == 0) edgeMargin else itemMargin / 2
        outRect.right = if (position == lastPosition) edgeMargin else itemMargin / 2
    }
}
