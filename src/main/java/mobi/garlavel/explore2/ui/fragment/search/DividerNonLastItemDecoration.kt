/*
 * Draws the theme's list divider under every item except the last adapter item, and reserves room
 * for it below each such item. Offsets and drawing share hasDividerBelow, so the gap and the drawn
 * line cover the same items. With no divider drawable in the theme, nothing is drawn and the gap
 * is zero.
 */
package mobi.garlavel.explore2.ui.fragment.search

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DividerNonLastItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Reads android.R.attr.listDivider from the context theme and recycles the TypedArray right
     * after taking the drawable; a theme without it yields null.
     */
    private val divider: Drawable? = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).let { attributes ->
        attributes.getDrawable(0).also { attributes.recycle() }
    }

    private fun hasDividerBelow(parent: RecyclerView, view: View): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // Example: 5 items give lastPosition 4, so positions 0 to 3 get a divider; without an
        // adapter lastPosition is -1 and no item gets a divider.
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        return position != RecyclerView.NO_POSITION && position < lastPosition
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasDividerBelow(parent, view)) {
            outRect.bottom = divider?.intrinsicHeight ?: 0
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDividerBelow(parent, child)) {
                continue
            }
            val params = child.layoutParams as RecyclerView.LayoutParams
            // translationY is added so the divider follows items while they are animated.
            val top = child.bottom + params.bottomMargin + child.translationY.toInt()
            divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight)
            divider.draw(c)
        }
    }
}
