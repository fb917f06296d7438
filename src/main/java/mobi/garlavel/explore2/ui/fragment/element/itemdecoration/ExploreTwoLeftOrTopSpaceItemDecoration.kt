/*
 * Adds a gap before every item except those in the first row or column. A horizontal
 * LinearLayoutManager, including a grid, gets a left gap; every other layout gets a top gap.
 */
package mobi.garlavel.explore2.ui.fragment.element.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ExploreTwoLeftOrTopSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Items being removed or not yet bound have no adapter position, so they get no offset.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val layoutManager = parent.layoutManager
        val isFirstLine = when (layoutManager) {
            is GridLayoutManager -> layoutManager.spanSizeLookup.getSpanGroupIndex(position, layoutManager.spanCount) == 0
            else -> position == 0
        }
        if (isFirstLine) {
            return
        }
        if ((layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL) {
            outRect.left = space
        } else {
            outRect.top = space
        }
    }
}
