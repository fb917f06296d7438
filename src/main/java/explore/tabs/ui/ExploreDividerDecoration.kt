/*
 * Draws a vertical list divider under every item except the last, using a drawable loaded from
 * resources. Offsets reserve the divider space below each item. Drawing places the drawable at the
 * bottom edge of each child's decorated bounds, shifted by the child's vertical translation so the
 * divider follows moving items.
 */
package explore.tabs.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import kotlin.math.roundToInt

class ExploreDividerDecoration(context: Context) : DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {

    /**
     * Reused for every child's bounds in onDraw, so no Rect is allocated per child.
     */
    private val tempRect = Rect()

    init {
        val dividerDrawable = context.getDrawable(R.drawable.explore_two_tab_all_divider)
        setDrawable(dividerDrawable!!)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildLayoutPosition(view)
        // This holds the last adapter index, not the count: with 5 items it is 4, so only position
        // 4 gets no space.
        val itemCount = parent.adapter!!.itemCount - 1
        // No divider space for detached views and the last item
        if (position == RecyclerView.NO_POSITION || position == itemCount) {
            outRect.setEmpty()
        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.save()
        val childCount = parent.childCount
        val adapter = parent.adapter
        val itemCount = adapter!!.itemCount

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildLayoutPosition(child)

            if (position != itemCount - 1) {
                parent.getDecoratedBoundsWithMargins(child, tempRect)
                // The divider sits inside the bottom of the decorated bounds. Its top is the
                // bottom minus the drawable's intrinsic height, and it spans the full parent
                // width.
                val bottom = tempRect.bottom + child.translationY.roundToInt()
                val top = bottom - drawable!!.intrinsicHeight
                drawable!!.setBounds(0, top, parent.width, bottom)
                drawable!!.draw(canvas)
            }
        }
        canvas.restore()
    }
}
